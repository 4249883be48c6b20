/**
 * Prints a fixed three-string array joined with commas: str1,str2,str3.
 */
public class ConvertArrayToString {
  public static void main(String[] args) {
    String[] arr1 = {"str1","str2","str3"};
    System.out.println( String.join(",",arr1));
  }
}
