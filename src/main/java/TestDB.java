/*
 * Connects read-only to a local MySQL database and renders the "sql" StringTemplate from /tmp/st.
 * Each semicolon-separated statement runs through DBUtils.getArrayList, and all results print as
 * one JSON object. Keys are "ResultSet" plus the fragment's index, and blank fragments still use
 * up an index. For example, a template rendering "A; ;B" yields keys ResultSet0 and ResultSet2.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.StringUtils;
import org.stringtemplate.v4.ST;
import org.stringtemplate.v4.STRawGroupDir;

public class TestDB {


    public static void main(String[] args) {
        String host = "localhost";
        int port = 3306;
        String dbName = "test";
        String url = "jdbc:mysql://" + host + ":" + port + "/" + dbName
                + "?serverTimezone=UTC";

        String userName = "test";
        Connection con = null;
        System.out.println("before try");

        {
            try {
                LinkedHashMap<String, ArrayList<Object>> lhm = new LinkedHashMap<>();

                con = DriverManager.getConnection(url, userName, "test");
                con.setReadOnly(true);
                System.out.println("connected");

                // serializeNulls keeps SQL NULL columns in the JSON as null instead of dropping
                // the key.
                Gson gson = new GsonBuilder().serializeNulls().create();
                // Templates here use $ as both start and stop delimiter, while TestST reads the
                // same directory with ~.
                STRawGroupDir stg  = new STRawGroupDir("/tmp/st", '$', '$');
                ST template = stg.getInstanceOf("sql");
                String sql = template.render();
                // the rendered template may hold several statements separated by ';'
                String[] statements = sql.split(";");
                int i = 0;
                for (String s:statements) {
                    if (StringUtils.isNotBlank(s)) {
                        System.out.println(i);
                        System.out.println(s);
                        ArrayList<Object> al = DBUtils.getArrayList(con, s);
                        lhm.put("ResultSet"+i, al);
                    }
                    i++;
                }
                String jsonFinal = gson.toJson(lhm);
                System.out.println(jsonFinal);

            } catch (Exception se) {
                System.out.println(se);
            } finally {
                // Closing in finally runs whether or not a statement failed, since DBUtils leaves
                // the connection open.
                if (con != null) try { con.close(); } catch (SQLException e) {}

            }
        }
    }


}
