/*
 * Renders the "sql" template from /tmp/st using ~ as both delimiters and prints the result.
 */
import org.stringtemplate.v4.ST;
import org.stringtemplate.v4.STRawGroupDir;

public class TestST {
    public static void main(String[] args) {
        STRawGroupDir stg  = new STRawGroupDir("/tmp/st", '~', '~');
        ST template = stg.getInstanceOf("sql");
        System.out.println(template.render());
    }
}
