/*
 * Turns the copied AARs and the app's resources into what the JVM tests need: classes unpacked
 * into target/classes or target/test-classes, a compiled resource package target/resources.ap_,
 * one R.java per library package, and a Robolectric config that points at them. main runs the
 * steps in a fixed order. It first unpacks each AAR and collects its res folder and R.txt names,
 * then writes public.xml from the app's R.java. It then runs aapt once over all res folders and
 * reads aapt's R.txt so that library R fields get the same ids as the package. The aapt run must
 * come after rewriteForAapt1 and writePublicXml, because it reads the files they write.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run with `java build/AndroidResources.java BASEDIR FRAMEWORK_RES_APK`
 * after the AARs were copied to target/aars:
 * unpacks each AAR (its classes into target/classes, test-only ones into target/test-classes),
 * rewrites the aapt2-only spellings in the libraries' res, pins the app's resources to the values of
 * the checked-in R.java (generated public.xml), compiles all resources with Debian's aapt (aapt1) into
 * target/resources.ap_, writes one R class per library package, and points Robolectric at the result.
 */
public class AndroidResources {

    /**
     * The app's own package: its R class is the R.java already in the sources, so writeR skips it,
     * and Robolectric gets it as the custom package.
     */
    static final String APP_PACKAGE = "com.example.imagetopdf";

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths written into the aapt command and the Robolectric config work
        // from any working directory.
        Path base = Path.of(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path unpacked = target.resolve("aar");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path pinnedRes = target.resolve("generated-res");
        Path rOut = target.resolve("generated-sources/r");
        Path aaptOut = target.resolve("aapt");

        List<Path> libraryRes = new ArrayList<>();
        Map<String, Set<String>> libraryNames = new TreeMap<>();
        // target/aars must exist, since listFiles gives null otherwise and the sort would throw;
        // sorting fixes the order of unpacking and of the -S arguments, whatever order the file
        // system lists the files in.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            // For example androidx.test.core.aar gives androidx.test.core, which starts with
            // androidx.test and so unpacks into test-classes.
            String name = aar.getName().replace(".aar", "");
            Path dir = unpacked.resolve(name);
            unzip(aar.toPath(), dir);
            Path into = name.startsWith("androidx.test") ? testClasses : classes;
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            // listFiles returns null when the AAR has no libs folder, hence the check; bundled
            // jars unpack next to classes.jar.
            File[] libs = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
            if (libs != null) {
                for (File lib : libs) {
                    jars.add(lib.toPath());
                }
            }
            // Every AAR unpacks into the same folder with overwriting, so a class file found in
            // two libraries ends up as the copy from the AAR that sorts last.
            for (Path jar : jars) {
                if (Files.exists(jar)) {
                    unzip(jar, into);
                }
            }
            Path res = dir.resolve("res");
            // Only non-empty res folders are rewritten and passed to aapt.
            if (Files.isDirectory(res) && res.toFile().list().length > 0) {
                rewriteForAapt1(res);
                libraryRes.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(rTxt)) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                Set<String> names = libraryNames.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                // R.txt lines look like "int id foo 0x7f0a0001" or "int[] styleable Bar { ... }";
                // parts[1] and parts[2] give the key "id foo" or "styleable Bar". AARs that share
                // a package merge into one set, which drops repeats.
                for (String line : Files.readAllLines(rTxt)) {
                    String[] parts = line.split(" ");
                    if (parts.length >= 3) {
                        names.add(parts[1] + " " + parts[2]);
                    }
                }
            }
        }

        // Must run before aapt, which reads generated-res as its second -S folder.
        writePublicXml(base.resolve("src/main/java/com/example/imagetopdf/R.java"), appRes, pinnedRes);

        Files.createDirectories(aaptOut);
        // -f overwrites earlier output, -m with -J puts aapt's R.java under package folders, -I
        // supplies the framework's android: resources, each -S adds one res folder, and
        // --auto-add-overlay lets those folders add new resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", appRes.toString(), "-S", pinnedRes.toString()));
        for (Path res : libraryRes) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // --output-text-symbols writes the R.txt read back below into aaptOut; -F names the
        // package that Robolectric loads.
        cmd.addAll(List.of("-J", aaptOut.toString(), "--output-text-symbols", aaptOut.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build's console; a non-zero exit stops the build
        // before any R class is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aaptOut.resolve("R.txt"))) {
            // The limit of 4 keeps everything after the name as one value: "int[] styleable Bar {
            // 0x1, 0x2 }" gives key "styleable Bar" and value "int[] { 0x1, 0x2 }".
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        // Every library R takes its values from this one aapt run, so its fields carry the ids
        // that are in resources.ap_.
        for (Map.Entry<String, Set<String>> lib : libraryNames.entrySet()) {
            if (!lib.getKey().equals(APP_PACKAGE)) {
                writeR(rOut, lib.getKey(), lib.getValue(), values);
            }
        }

        // Robolectric reads this file from the test classpath, so it goes under test-classes.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Copies each file entry of a zip into a folder, keeping its path. Folders are created from
     * each file's parent, META-INF entries are dropped, an entry whose normalized path lands
     * outside into (such as one starting with ../) is skipped, and existing files are overwritten.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                if (e.isDirectory() || e.getName().startsWith("META-INF/") || !out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, since ZipInputStream reports end of
                // stream at the end of each entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the three spellings that aapt2 takes and aapt1 does not. */
    static void rewriteForAapt1(Path res) throws IOException {
        // Matches short id declarations such as <id name="foo"/>, which become <item type="id"
        // name="foo"/>.
        Pattern id = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        Pattern styleable = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
        // Matches an attr tag that names an android: attribute, with a format before or after the
        // name; the replacement keeps only the name, so <attr name="android:textColor"
        // format="color"/> becomes <attr name="android:textColor"/>. Attrs without the android:
        // prefix keep their format.
        Pattern androidAttrFormat = Pattern.compile("<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?");
        try (var files = Files.walk(res)) {
            // Casting the iterator to Iterable allows a plain for loop, so IOExceptions from
            // reading and writing propagate instead of having to be caught inside a lambda.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Qualified folders count too: values-v21 gets the values rewrites, and
                // layout-land gets the layout one.
                String dir = f.getParent().getFileName().toString();
                String out = text;
                if (dir.startsWith("values")) {
                    out = id.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher m = styleable.matcher(out);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        // quoteReplacement stops appendReplacement from reading a $ or backslash
                        // in the rewritten block as a group reference.
                        m.appendReplacement(sb, Matcher.quoteReplacement(
                                androidAttrFormat.matcher(m.group()).replaceAll("<attr $1")));
                    }
                    m.appendTail(sb);
                    out = sb.toString();
                } else if (dir.startsWith("layout")) {
                    // Turns "@id/title" into "@+id/title", so aapt creates the id where it is
                    // referenced.
                    out = out.replace("\"@id/", "\"@+id/");
                }
                // Files that need no change are not written again.
                if (!out.equals(text)) {
                    Files.writeString(f, out, StandardCharsets.UTF_8);
                }
            }
        }
    }

    /**
     * Returns the first package="..." value in the manifest text; a manifest without one stops the
     * build.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    /**
     * Pins every resource that the app defines to its value in the checked-in R.java, and defines
     * every id that R.java holds.
     */
    static void writePublicXml(Path rJava, Path appRes, Path pinnedRes) throws IOException {
        Map<String, String> rValues = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Matches lines such as "public static final int app_name = 2131689500;" under the last
        // class line seen, giving key "string app_name" and value "2131689500"; fields that are
        // not decimal int literals don't match and are left out.
        Pattern field = Pattern.compile("public static final int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            Matcher f = field.matcher(line);
            if (c.find()) {
                type = c.group(1);
            } else if (f.find()) {
                rValues.put(type + " " + f.group(1), f.group(2));
            }
        }

        Map<String, String> defined = new TreeMap<>();
        // In values files the type comes from the element (string, color, dimen, style) or from an
        // item's type. Dots become underscores in the key, as in R field names, so style
        // Theme.Demo is found under "style Theme_Demo" and keeps its real name as the value.
        Pattern valueName = Pattern.compile("<(string|color|dimen|style|item type=\"(\\w+)\")\\s[^>]*?name=\"([^\"]+)\"");
        for (File dir : appRes.toFile().listFiles()) {
            // Qualifiers are dropped: drawable-hdpi counts as drawable, values-night as values.
            String dirType = dir.getName().split("-")[0];
            for (File f : dir.listFiles()) {
                if (dirType.equals("values")) {
                    Matcher m = valueName.matcher(Files.readString(f.toPath()));
                    while (m.find()) {
                        String t = m.group(2) != null ? m.group(2) : m.group(1);
                        defined.put(t + " " + m.group(3).replace('.', '_'), m.group(3));
                    }
                } else {
                    // A file resource is named by its file name up to the first dot: photo.9.png
                    // in drawable-xhdpi gives key "drawable photo".
                    String name = f.getName().substring(0, f.getName().indexOf('.'));
                    defined.put(dirType + " " + name, name);
                }
            }
        }

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : rValues.entrySet()) {
            String[] key = e.getKey().split(" ");
            // ids are emitted whatever the res folders hold, because the item line below declares
            // them; any other R.java entry the app's res does not define is skipped, so aapt is
            // never asked to pin a resource that isn't there.
            String name = key[0].equals("id") ? key[1] : defined.get(e.getKey());
            if (name == null) {
                continue;
            }
            if (key[0].equals("id")) {
                xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
            // The decimal value is written in hex: 2131689500 gives id="0x7f0f001c", which aapt
            // then gives to that name.
            xml.append("  <public type=\"").append(key[0]).append("\" name=\"").append(name)
                    .append("\" id=\"0x").append(Long.toHexString(Long.parseLong(e.getValue()))).append("\"/>\n");
        }
        xml.append("</resources>\n");
        // Written to its own res folder, so src/main/res is left unchanged.
        Files.createDirectories(pinnedRes.resolve("values"));
        Files.writeString(pinnedRes.resolve("values/public.xml"), xml.toString());
    }

    /**
     * Builds pkg's R.java from the names the library's R.txt lists, with each value taken from
     * aapt's output; names that aapt did not produce are left out. Nested classes follow type-name
     * order (TreeMap), and fields follow the order of the library's R.txt.
     */
    static void writeR(Path rOut, String pkg, Set<String> names, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String name : names) {
            String value = values.get(name);
            if (value == null) {
                continue;
            }
            String[] key = name.split(" ");
            String[] tv = value.split(" ", 2);
            // A styleable array stays int[], and its value is already an initializer: "int[] {
            // 0x1, 0x2 }" gives "public static final int[] Bar = { 0x1, 0x2 };".
            String javaType = tv[0].equals("int[]") ? "int[]" : "int";
            types.computeIfAbsent(key[0], k -> new StringBuilder())
                    .append("    public static final ").append(javaType).append(' ').append(key[1])
                    .append(" = ").append(tv[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // For example androidx.appcompat is written to
        // target/generated-sources/r/androidx/appcompat/R.java.
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }
}
