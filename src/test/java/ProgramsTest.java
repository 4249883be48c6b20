/*
 * Runs each program's main with standard output captured and checks the printed text, a generated
 * CSV file, the CSV quoting helper and database results rendered as JSON. One test opens a MySQL
 * connection on localhost port 3306 with the test database.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import org.junit.jupiter.api.Test;

class ProgramsTest {
    /**
     * Swaps System.out for an in-memory buffer and restores it in finally, even if main throws;
     * carriage returns are stripped so expectations written with plain newlines match.
     */
    static String run(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString().replace("\r", "");
    }

    @Test
    void convertArrayToString() {
        assertEquals("str1,str2,str3\n", run(() -> ConvertArrayToString.main(new String[0])));
    }

    @Test
    void testSplitter() {
        assertEquals("{1=2, 3=4, 5=6}\n1:2\n3:4\n5:6\n", run(() -> TestSplitter.main(new String[0])));
    }

    @Test
    void testSQLFormatter() {
        String out = run(() -> TestSQLFormatter.main(new String[0]));
        assertTrue(out.contains("\n    FROM abc a join def b"), out);
    }

    @Test
    void generateAddress() throws Exception {
        // Deleting first keeps a file left by an earlier run from passing the test.
        Files.deleteIfExists(Path.of("/tmp/list-10.csv"));
        run(() -> GenerateAddress.main(new String[0]));
        List<String> lines = Files.readAllLines(Path.of("/tmp/list-10.csv"));
        assertEquals(10000, lines.size());
        for (String line : lines) {
            // Splits only on commas followed by an even number of quotes, so commas inside quoted
            // fields stay put; limit -1 keeps trailing empty fields in the count of 11.
            String[] fields = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
            assertEquals(11, fields.length, line);
            assertEquals("US", fields[9], line);
        }
    }

    @Test
    void convertToCSVQuotesOnlyWhatNeedsIt() {
        // "a,b" is quoted for its comma, say "hi" becomes "say ""hi""", plain stays bare.
        assertEquals("\"a,b\",\"say \"\"hi\"\"\",plain",
                new Utils().convertToCSV(new String[]{"a,b", "say \"hi\"", "plain"}));
    }

    @Test
    void testDB() {
        String out = run(() -> TestDB.main(new String[0]));
        assertTrue(out.contains("{\"ResultSet0\":[{\"id\":1,\"name\":\"Ann\",\"city\":\"Boston\"},"
                + "{\"id\":2,\"name\":\"Bob\",\"city\":null},{\"id\":3,\"name\":\"Cy\",\"city\":\"Denver\"}],"
                + "\"ResultSet1\":[{\"total\":1}]}"), out);
    }

    @Test
    void getArrayListOnMissingTableGivesEmptyList() throws Exception {
        try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "test", "test")) {
            // getArrayList must print an error naming the table and return an empty list rather
            // than throw.
            String out = run(() -> assertTrue(DBUtils.getArrayList(con, "select * from no_such_table").isEmpty()));
            assertTrue(out.contains("no_such_table"), out);
        }
    }

    @Test
    void testST() {
        assertEquals("select id, name, city from person order by id;\n"
                + "select count(*) as total from person where city is null;\n\n", run(() -> TestST.main(new String[0])));
    }
}
