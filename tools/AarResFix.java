import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites the res/ folders of unpacked AARs (target/aars/NAME/res) so that aapt v1 accepts them.
 * AARs are built for aapt2, which accepts a few forms that aapt v1 rejects:
 * <ul>
 * <li>{@code <id name="x"/>} in values: becomes {@code <item name="x" type="id"/>}</li>
 * <li>{@code <macro name="m">value</macro>} (material 1.7+): each {@code @macro/m} is replaced by its
 * value, and the macro is dropped</li>
 * <li>{@code <attr format="dimension" name="android:translationX"/>} in a declare-styleable
 * (constraintlayout 2.1): the format is dropped ("Attribute already defined")</li>
 * <li>{@code <dimen name="x">30%</dimen>}: becomes {@code <item name="x" type="dimen">30%</item>}
 * ("Fraction types not allowed")</li>
 * <li>{@code @id/x} in layouts before x is declared with {@code @+id/x}: every {@code "@id/} in a
 * layout becomes {@code "@+id/}</li>
 * <li>resource folders for API 30+ ({@code values-v31}, ...): removed, since aapt links against the
 * API 29 framework of Debian's framework-res.apk</li>
 * <li>{@code <attr name="android:lStar"/>} (API 31) in a declare-styleable: dropped</li>
 * </ul>
 * Run with the JDK's source launcher: {@code java tools/AarResFix.java target/aars}. Idempotent.
 */
public class AarResFix {
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern NEW_ANDROID_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:lStar\"\\s*/>");
    static final Pattern NEW_API_DIR = Pattern.compile(".*-v(3[0-9]|[4-9][0-9])(-.*)?");

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> resDirs;
        try (Stream<Path> s = Files.list(root)) {
            resDirs = s.map(p -> p.resolve("res")).filter(Files::isDirectory).collect(Collectors.toList());
        }
        int removed = 0;
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.list(res)) {
                for (Path d : s.collect(Collectors.toList())) {
                    if (NEW_API_DIR.matcher(d.getFileName().toString()).matches()) {
                        deleteTree(d);
                        removed++;
                    }
                }
            }
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = resDirs.stream().flatMap(AarResFix::walk)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path f : xmls) {
            String t = read(f);
            String o = t;
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                t = ID_TAG.matcher(t).replaceAll("<item name=\"$1\" type=\"id\"/>");
                t = MACRO.matcher(t).replaceAll("");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");
                t = NEW_ANDROID_ATTR.matcher(t).replaceAll("");
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            }
            if (dir.startsWith("layout")) {
                t = t.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
                }
                m.appendTail(sb);
                t = sb.toString();
            }
            if (!t.equals(o)) {
                Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                changed++;
            }
        }
        System.out.println("AarResFix: " + resDirs.size() + " res folders, " + changed + " files rewritten, "
                + macros.size() + " macros expanded, " + removed + " API 30+ folders removed");
    }

    static Stream<Path> walk(Path p) {
        try {
            return Files.walk(p);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
