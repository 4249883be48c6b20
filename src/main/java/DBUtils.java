/*
 * Runs one SQL query on a caller-supplied connection and returns each result row as a map from
 * column label to value, with columns in query order. SQL errors are printed and swallowed, so the
 * caller gets whatever rows were read before the failure, possibly an empty list. The statement is
 * closed here; the connection is not.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DBUtils {


    public static ArrayList getArrayList(Connection con, String qry) {
        PreparedStatement stmt = null;
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();


        {
            try {
                stmt = con.prepareStatement(qry);
                ResultSet rs = stmt.executeQuery();
                ResultSetMetaData rsmd = rs.getMetaData();
                int columnCount = rsmd.getColumnCount();
              while (rs.next()) {
                  LinkedHashMap<String, Object> row = new LinkedHashMap<>();
                  // JDBC columns are 1-based, so i runs from 1 to columnCount inclusive.
                  for (int i =1; i <= columnCount; i++)
                  {
                      // Labels reflect SQL aliases; a repeated label overwrites the earlier value
                      // in the same row.
                      String collbl = rsmd.getColumnLabel(i);
                      Object colVal = rs.getObject(i);
                      row.put(collbl, colVal);
                  }
                  rows.add(row);
              }
              rs.close();
            } catch (SQLException se) {
                System.out.println(se);
            } finally {
                if (stmt != null) try { stmt.close(); } catch (SQLException e) {}

            }
        }
      return rows;
    }


}
