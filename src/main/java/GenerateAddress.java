/*
 * Generates 10,000 fake US contact records with JavaFaker and writes them as CSV lines to
 * /tmp/list-10.csv. All rows are built in memory first. Each eleven-field array is then turned
 * into a line by Utils.convertToCSV and printed on its own line. Any write error is only printed.
 */
import com.github.javafaker.Faker;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenerateAddress {
    public static void main(String[] args) {
        Faker faker = new Faker(new Locale("en-US"));
        List<String[]> dataLines = new ArrayList<>();
        for (int i =1; i<=10000; i++) {

            String firstName = faker.name().firstName();
            String lastName = faker.name().lastName();
            String cellPhone = faker.phoneNumber().cellPhone();
            // subscriberNumber(10) yields a ten-digit string of digits.
            String homePhone = faker.phoneNumber().subscriberNumber(10);
            String bizPhone = faker.phoneNumber().subscriberNumber(10);
            String email = faker.internet().emailAddress();
            String addr1 = faker.address().streetAddress();
            String city = faker.address().city();
            String state = faker.address().state();
            // Country is fixed rather than faked, so every row reads US.
            String country = "US";
            String zipcode = faker.address().zipCode();
            dataLines.add(new String[]{firstName,lastName,cellPhone,homePhone,bizPhone,email,addr1,city,state,country,zipcode});
        }
        Utils utils = new Utils();

        File csvOutputFile = new File("/tmp/list-10.csv");
        // try-with-resources closes the writer, flushing written lines even when a later step
        // throws.
        try (PrintWriter pw = new PrintWriter(csvOutputFile)) {
            dataLines.stream()
                    .map(utils::convertToCSV)
                    .forEach(pw::println);
        }
        catch (Exception ex)
        {
            System.out.println(ex);
        }

    }
}
