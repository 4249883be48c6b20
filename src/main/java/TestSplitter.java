/*
 * Guava Splitter trims each "$"-separated entry of the input and splits it on "=", giving {1=2,
 * 3=4, 5=6}. It then prints the map and each key:value pair.
 */
import com.google.common.base.Splitter;

import java.util.Map;

public class TestSplitter {
  public static void main(String[] args) {

    String input = "1=2$ 3=4$  5=6   ";

    Map<String, String> result =
            Splitter.on("$").trimResults().withKeyValueSeparator("=").split(input);

    System.out.println(result.toString());
    result.forEach((k, v) -> System.out.println(k+":"+v));
  }
}
