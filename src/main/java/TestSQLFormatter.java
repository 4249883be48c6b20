/*
 * Prints OpenJPA SQLFormatter's pretty-printed layout of a fixed join query to standard output.
 */
import org.apache.openjpa.lib.jdbc.SQLFormatter;

public class TestSQLFormatter {
    public static void main(String[] args) {
        SQLFormatter sqlf = new SQLFormatter();
        System.out.println(sqlf.prettyPrint("select * from abc a join def b on ((a.s = b.s)) join cdg sd on as.de = bc.fg"));
    }
}
