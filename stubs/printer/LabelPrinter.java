// Stand-in for the label printer (a device): it keeps each label it is given, in order, and prints
// it to the console.
package printer;

import java.util.ArrayList;
import java.util.List;

public class LabelPrinter {
    private static final LabelPrinter INSTANCE = new LabelPrinter();
    private final List<String> printed = new ArrayList<>();

    public static LabelPrinter get() {
        return INSTANCE;
    }

    public synchronized void print(String label) {
        printed.add(label);
        System.out.println("[printer]\n" + label);
    }

    public synchronized List<String> printed() {
        return new ArrayList<>(printed);
    }
}
