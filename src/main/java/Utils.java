/**
 * Joins the strings into one CSV line, quoting and doubling inner quotes only for fields holding a
 * comma, quote, CR or LF.
 */
public class Utils {
    public String convertToCSV(String[] data) {
        String[] fields = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            String s = data[i];
            if (s.contains(",") || s.contains("\"") || s.contains("\n") || s.contains("\r")) {
                s = "\"" + s.replace("\"", "\"\"") + "\"";
            }
            fields[i] = s;
        }
        return String.join(",", fields);
    }
}
