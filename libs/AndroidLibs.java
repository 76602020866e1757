/*
 * Turns a folder of AARs and jars into what a Maven build with aapt v1 and Robolectric needs. main
 * picks the mode: unpack gathers class jars in a fixed order and merges them, and resources
 * rebuilds OUT from scratch. resources runs its steps in order: copy and rewrite every res folder
 * in overlay order, pin ids from the Java tables into the app copy, declare every referenced id,
 * build a stub framework for newer android names, run aapt, then write library R classes from the
 * merged R.txt. Each step reads files the steps before it wrote.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven with the JDK's source launcher (java AndroidLibs.java MODE ...).
 *
 * unpack LIBS AAR_OUT CLASSES_JAR
 *     unzips every LIBS/*.aar into AAR_OUT/NAME and merges the classes of all AARs (classes.jar and libs/*.jar)
 *     and of the plain jars in LIBS into one jar.
 * resources ROOT AAR_OUT OUT ANDROID_ALL_JAR APPLICATION_ID
 *     compiles ROOT/src/main/res and ROOT/src/main/AndroidManifest.xml with the AARs' resources through Debian's
 *     aapt (v1) into OUT/resources.ap_, writes R.java for the app and for each library package under OUT/gen,
 *     and OUT/test-config/com/android/tools/test_config.properties for Robolectric. The manifest handed to both
 *     (OUT/AndroidManifest.xml) has APPLICATION_ID as its package and in place of ${applicationId}; its relative
 *     class names, and R, stay in APP_PACKAGE.
 */
public class AndroidLibs {
    /**
     * Passed to every aapt run with -I, and dumped once to learn which android names it already
     * defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used as aapt's --custom-package, as the prefix for relative android:name values, as the
     * package replaced in the manifest, and as the package left out when library R classes are
     * written.
     */
    static final String APP_PACKAGE = "com.tools.transsion.belririo";
    /** Overlay order of the libraries' resources: the first wins, so a library comes before those it builds on. */
    static final List<String> FIRST = List.of("material", "navigation-ui", "navigation-fragment", "appcompat",
            "appcompat-resources", "constraintlayout", "exoplayer-ui", "banner", "switch-button", "lottie");
    /**
     * Placed after every library that neither list names, so these have the lowest overlay
     * priority. The others fall between FIRST and LAST in alphabetical order, and a folder name
     * must match exactly to count as listed.
     */
    static final List<String> LAST = List.of("fragment", "activity", "recyclerview", "drawerlayout", "transition",
            "coordinatorlayout", "cardview", "viewpager2", "vectordrawable-animated", "vectordrawable", "customview",
            "core-ktx", "core");

    /**
     * args[0] is the mode; too few arguments for the mode raise ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "resources" -> resources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), args[5]);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path libs, Path aarOut, Path classesJar) throws IOException {
        List<Path> jars = new ArrayList<>();
        try (Stream<Path> s = Files.list(libs)) {
            for (Path p : s.sorted().toList()) {
                String n = p.getFileName().toString();
                if (n.endsWith(".aar")) {
                    // Strips ".aar", so lottie.aar unpacks to AAR_OUT/lottie, the folder name that
                    // orderedLibraries and the FIRST/LAST lists match against.
                    Path dir = aarOut.resolve(n.substring(0, n.length() - 4));
                    unzip(p, dir);
                    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                    Path inner = dir.resolve("libs");
                    if (Files.isDirectory(inner)) {
                        try (Stream<Path> l = Files.list(inner)) {
                            l.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add);
                        }
                    }
                } else if (n.endsWith(".jar")) {
                    jars.add(p);
                }
            }
        }
        Files.createDirectories(classesJar.getParent());
        // Entry names already written; a later jar's entry with the same name is dropped.
        Set<String> seen = new HashSet<>();
        // A TreeMap writes the service files in name order. Each one holds the same-named files of
        // all jars joined together, so every provider stays listed.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(classesJar))) {
            for (Path jar : jars) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        String name = e.getName();
                        // && binds tighter than ||: directories are skipped, and so is everything
                        // under META-INF/ except .kotlin_module files and META-INF/services/
                        // files.
                        if (e.isDirectory() || name.startsWith("META-INF/") && !name.endsWith(".kotlin_module")
                                && !name.startsWith("META-INF/services/")) continue;
                        if (name.startsWith("META-INF/services/")) {
                            ByteArrayOutputStream b = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                            // transferTo reads only the current entry's bytes, not the rest of the
                            // jar.
                            in.transferTo(b);
                            // Keeps a file without a trailing newline from running into the next
                            // jar's first provider line.
                            b.write('\n');
                            continue;
                        }
                        if (!seen.add(name)) continue;
                        out.putNextEntry(new ZipEntry(name));
                        in.transferTo(out);
                        out.closeEntry();
                    }
                }
            }
            // Merged service files go in after all other entries, one entry per name, so no
            // duplicate zip entry arises.
            for (Map.Entry<String, ByteArrayOutputStream> sv : services.entrySet()) {
                out.putNextEntry(new ZipEntry(sv.getKey()));
                sv.getValue().writeTo(out);
                out.closeEntry();
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path lands outside dir (for example "../x") are
                // skipped.
                Path target = dir.resolve(e.getName()).normalize();
                if (!target.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    // REPLACE_EXISTING lets a rerun unpack over an earlier run's folder.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- resources

    static void resources(Path root, Path aarOut, Path out, Path androidAll, String applicationId) throws Exception {
        Path res = out.resolve("res");
        // Cleared on each run, so copies of libraries that are gone, or of files since removed, do
        // not linger among the -S folders.
        deleteTree(res);
        Files.createDirectories(res);
        List<String> libs = orderedLibraries(aarOut);
        List<Path> resDirs = new ArrayList<>();
        Path appRes = root.resolve("src/main/res");
        // The app copy is the first -S folder, so its resources win over every library's.
        Path appCopy = res.resolve("0-app");
        // values is created even when the app has no res folder, because pinTableIds writes
        // public_tables.xml into it.
        Files.createDirectories(appCopy.resolve("values"));
        if (Files.isDirectory(appRes)) copyFixed(appRes, appCopy);
        resDirs.add(appCopy);
        // Libraries follow in overlay order; an AAR without a res folder adds nothing.
        for (String lib : libs) {
            Path r = aarOut.resolve(lib).resolve("res");
            if (!Files.isDirectory(r)) continue;
            Path copy = res.resolve(lib);
            copyFixed(r, copy);
            resDirs.add(copy);
        }
        // Runs after all copies exist, since it matches table names against the rewritten
        // resources.
        pinTableIds(root.resolve("src/main/java"), resDirs, appCopy.resolve("values/public_tables.xml"));
        // Every id that a file names, declared first and with the lowest priority, so that @id/x may precede @+id/x.
        Set<String> ids = new TreeSet<>();
        // String[] compares by identity, so androidKeys ("type/name") does the de-duplication and
        // androidRefs only receives first sightings.
        Set<String[]> androidRefs = new HashSet<>();
        Set<String> androidKeys = new HashSet<>();
        for (Path d : resDirs) scan(d, ids, androidRefs, androidKeys);
        // Added last, so it is the last -S folder and its bare id declarations lose to any real
        // definition.
        Path idDir = res.resolve("zz-ids");
        Files.createDirectories(idDir.resolve("values"));
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idDir.resolve("values/ids.xml"), idXml.append("</resources>\n"));
        resDirs.add(idDir);

        // Built before the main aapt run because that run includes it with -I, ahead of FRAMEWORK.
        Path extra = buildExtraFramework(out, androidRefs, androidAll);

        Path manifest = out.resolve("AndroidManifest.xml");
        // After the package becomes APPLICATION_ID, a relative name such as
        // android:name=".MainActivity" would resolve under it; the rewrite makes it
        // com.tools.transsion.belririo.MainActivity, so classes stay in APP_PACKAGE.
        Files.writeString(manifest, Files.readString(root.resolve("src/main/AndroidManifest.xml"))
                .replace("package=\"" + APP_PACKAGE + "\"", "package=\"" + applicationId + "\"")
                .replace("android:name=\".", "android:name=\"" + APP_PACKAGE + ".").replace("${applicationId}", applicationId));
        Path gen = out.resolve("gen");
        Path symbols = out.resolve("symbols");
        // gen is cleared so R classes of packages no longer present do not stay; symbols is only
        // created, and aapt rewrites R.txt there.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path assets = root.resolve("src/main/assets");
        // --custom-package puts the app R class in APP_PACKAGE whatever the manifest's package is,
        // and --auto-add-overlay lets later folders add names the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "--custom-package", APP_PACKAGE, "-M", manifest.toString(), "-I", extra.toString(), "-I", FRAMEWORK));
        // Folders are passed in resDirs order: app, libraries in overlay order, then zz-ids.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        // run throws IOException on a nonzero exit, so nothing below runs after a failed compile.
        run(cmd);

        // Library R classes take their values from this merged R.txt, so library code reads the
        // same ids as the compiled table.
        Map<String, String> table = readSymbols(symbols.resolve("R.txt"));
        for (Map.Entry<String, Set<String>> e : libraryPackages(aarOut, libs).entrySet()) {
            // aapt has already written this package's R under gen; writing it again would replace
            // it.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeR(gen, e.getKey(), e.getValue(), table);
        }

        Path config = out.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // With no assets folder an empty OUT/assets is made, so the property always names an
        // existing directory.
        Path mergedAssets = Files.isDirectory(assets) ? assets : Files.createDirectories(out.resolve("assets"));
        Files.writeString(config, "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + mergedAssets.toAbsolutePath() + "\n"
                + "android_custom_package=" + applicationId + "\n");
    }

    static List<String> orderedLibraries(Path aarOut) throws IOException {
        List<String> all;
        try (Stream<Path> s = Files.list(aarOut)) {
            // Only folders count, sorted by name, so the middle group comes out in a stable order.
            all = s.filter(Files::isDirectory).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
        List<String> ordered = new ArrayList<>();
        // Example: folders annotation, appcompat, core and material give material, appcompat,
        // annotation, core.
        for (String f : FIRST) if (all.contains(f)) ordered.add(f);
        for (String a : all) if (!FIRST.contains(a) && !LAST.contains(a)) ordered.add(a);
        for (String l : LAST) if (all.contains(l)) ordered.add(l);
        return ordered;
    }

    /**
     * Matches a whole <macro name="x">body</macro>; DOTALL with the lazy body lets it span lines
     * and stop at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches both <id name="x"/> and <id name="x"></id>, which are rewritten to <item type="id">
     * below.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches an opening <attr> tag for an android: name; FORMAT then strips its format attribute.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Matches a dimen whose value ends in %, which is rewritten as an <item type="dimen">.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    /** Copies a res folder, rewriting what aapt v1 rejects into forms of the same meaning. */
    static void copyFixed(Path from, Path to) throws IOException {
        // Macros of the whole folder are gathered before any file is written, so a file sorted
        // before the one defining a macro still gets it replaced. Macros are not shared between
        // folders.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
        for (Path f : files) {
            // The parent name need only start with "values", so qualified folders such as
            // values-v21 count too.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        StringBuilder navigation = new StringBuilder();
        for (Path f : files) {
            Path rel = from.relativize(f);
            // Empty for files directly in the res root, which no rule below rewrites.
            String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            if (dir.startsWith("navigation")) {
                // navigation/main.xml becomes xml/main.xml, plus <item type="navigation"
                // name="main">@xml/main</item>; qualifiers carry over, so navigation-v21 becomes
                // xml-v21.
                rel = Path.of(dir.replaceFirst("^navigation", "xml"), rel.getFileName().toString());
                String name = rel.getFileName().toString().replaceFirst("\\.xml$", "");
                navigation.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/")
                        .append(name).append("</item>\n");
            }
            Path target = to.resolve(rel.toString());
            Files.createDirectories(target.getParent());
            // Files other than XML, such as images, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            if (dir.startsWith("values")) {
                text = MACRO.matcher(text).replaceAll("");
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // quoteReplacement keeps a $ or \ in the tag from being read as a group reference.
                text = ATTR_TAG.matcher(text).replaceAll(t -> Matcher.quoteReplacement(FORMAT.matcher(t.group()).replaceAll("")));
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
            }
            // Longest names go first: with macros m and m_big, replacing @macro/m first would turn
            // @macro/m_big into m's body followed by "_big".
            for (Map.Entry<String, String> e : macros.entrySet().stream()
                    .sorted(Comparator.comparingInt((Map.Entry<String, String> x) -> -x.getKey().length())).toList())
                text = text.replace("@macro/" + e.getKey(), e.getValue());
            Files.writeString(target, text);
        }
        // Written only when the folder had navigation files, and then only into
        // values/navigation-graphs.xml.
        if (navigation.length() > 0) {
            Path v = to.resolve("values/navigation-graphs.xml");
            Files.createDirectories(v.getParent());
            Files.writeString(v, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + navigation + "</resources>\n");
        }
    }

    /**
     * Example: "public static final int title = 0x7f120034;" gives name title and value
     * 0x7f120034; decimal values are matched too.
     */
    static final Pattern TABLE_FIELD = Pattern.compile("public static (?:final )?int (\\w+) = (0x7f[0-9a-fA-F]{6}|\\d+);");
    /**
     * Group 2 only matches a type attribute written directly after the tag name with one space;
     * group 1 is the tag name.
     */
    static final Pattern VALUE_NAME = Pattern.compile("<(\\w+)(?: type=\"(\\w+)\")? name=\"([^\"]+)\"");

    /**
     * The code reads resources through tables of numeric ids (app/resource and its siblings). Each name of a
     * table that the resources define is pinned to the table's id, for the type whose ids that table's values
     * carry (the type byte that most of the type's names agree on).
     */
    static void pinTableIds(Path sources, List<Path> resDirs, Path publicXml) throws IOException {
        // A name may stand in several tables under several types (a string and a view id "processing"): keep each value.
        Map<String, Set<Integer>> table = new TreeMap<>();
        // Only these folders under src/main/java are read; any that are missing are skipped.
        for (String dir : List.of("app/resource", "app/resources", "app/resources2", "app/resources3", "app/app/resources3")) {
            Path d = sources.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java")).sorted().toList()) {
                    Matcher m = TABLE_FIELD.matcher(Files.readString(f));
                    while (m.find()) {
                        String v = m.group(2);
                        // Hex is parsed unsigned, so 0x7f120034 fits an int; a decimal too large
                        // for an int throws NumberFormatException.
                        table.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v));
                    }
                }
            }
        }
        // Type to the names the resources define for it, for files outside values: the folder name
        // before its first '-' gives the type and the file name before its first '.' gives the
        // name, so drawable-hdpi/ic_x.9.png counts as drawable ic_x.
        Map<String, Set<String>> defined = new HashMap<>();
        Set<String> ids = new HashSet<>();
        for (Path d : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(d)) { files = s.filter(Files::isRegularFile).toList(); }
            for (Path f : files) {
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String name = f.getFileName().toString().replaceFirst("\\..*$", "");
                if (!folder.equals("values")) defined.computeIfAbsent(folder, k -> new HashSet<>()).add(name);
                if (!f.toString().endsWith(".xml")) continue;
                String text = Files.readString(f);
                // Every @id/x or @+id/x in any XML file counts as a defined id.
                Matcher m = ID_REF.matcher(text);
                while (m.find()) ids.add(m.group(1));
                if (!folder.equals("values")) continue;
                m = VALUE_NAME.matcher(text);
                while (m.find()) {
                    // The type attribute wins over the tag name: <item type="dimen" name="x">
                    // counts as dimen, and <string name="x"> as string.
                    String type = m.group(2) != null ? m.group(2) : m.group(1);
                    if (type.equals("declare-styleable") || type.equals("public") || type.equals("eat-comment")) continue;
                    // Both array forms share aapt's single array type.
                    if (type.equals("string-array") || type.equals("integer-array")) type = "array";
                    defined.computeIfAbsent(type, k -> new HashSet<>()).add(m.group(3));
                }
            }
        }
        defined.computeIfAbsent("id", k -> new HashSet<>()).addAll(ids);
        // For each type, a count of the type bytes of all table values whose names that type
        // defines. Example: 0x7f120034 gives (0x7f120034 >> 16) & 0xff = 0x12.
        Map<String, Map<Integer, Integer>> votes = new HashMap<>();
        for (Map.Entry<String, Set<Integer>> e : table.entrySet()) {
            for (Map.Entry<String, Set<String>> t : defined.entrySet()) {
                if (t.getValue().contains(e.getKey())) {
                    for (int value : e.getValue()) {
                        votes.computeIfAbsent(t.getKey(), k -> new HashMap<>()).merge((value >> 16) & 0xff, 1, Integer::sum);
                    }
                }
            }
        }
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<String, Integer> byteOfType = new HashMap<>();
        // Types go in falling order of their largest single count, so the type with the most
        // evidence claims its byte first. A weaker type whose best byte is already taken gets no
        // byte at all.
        votes.entrySet().stream().sorted((a, b) -> Collections.max(b.getValue().values()) - Collections.max(a.getValue().values()))
                .forEach(t -> {
                    int best = Collections.max(t.getValue().entrySet(), Map.Entry.comparingByValue()).getKey();
                    if (typeOfByte.putIfAbsent(best, t.getKey()) == null) byteOfType.put(t.getKey(), best);
                });
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> used = new HashSet<>();
        Set<String> pinned = new HashSet<>();
        // Each table name may hold several values; each value is pinned only under the type its
        // byte belongs to, and only if that type defines the name.
        for (Map.Entry<String, Set<Integer>> e : table.entrySet()) {
            for (int value : e.getValue()) {
                String type = typeOfByte.get((value >> 16) & 0xff);
                // aapt v1 keeps attr as the first type (0x7f01): attr ids are not pinned.
                if (type == null || type.equals("attr") || !defined.get(type).contains(e.getKey())) continue;
                // The first value wins for each type/name, and a numeric id already pinned to
                // another name is not reused.
                if (!pinned.add(type + "/" + e.getKey()) || !used.add(value)) continue;
                // Example: <public type="string" name="title" id="0x7f120034"/>, which aapt takes
                // as a fixed id for that name.
                xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, e.getKey(), value));
            }
        }
        Files.writeString(publicXml, xml.append("</resources>\n"));
    }

    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Attribute usages such as android:text="..." that follow whitespace or '<'.
     */
    static final Pattern ANDROID_ATTR_NAME = Pattern.compile("[\\s<]android:([A-Za-z_][A-Za-z0-9_]*)\\s*=");
    /**
     * name="android:x" as in style items and attr declarations.
     */
    static final Pattern ANDROID_NAME = Pattern.compile("name=\"android:([A-Za-z_][A-Za-z0-9_]*)\"");
    static final Pattern ANDROID_VALUE = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
    /**
     * Theme references ?android:attr/x and the short form ?android:x.
     */
    static final Pattern ANDROID_THEME = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)");

    /**
     * Walks every XML file of the folder, including layouts and drawables, not only values.
     */
    static void scan(Path dir, Set<String> ids, Set<String[]> refs, Set<String> keys) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        for (Path f : files) {
            String text = Files.readString(f);
            Matcher m = ID_REF.matcher(text);
            while (m.find()) ids.add(m.group(1));
            for (Pattern p : List.of(ANDROID_ATTR_NAME, ANDROID_NAME, ANDROID_THEME)) {
                m = p.matcher(text);
                while (m.find()) if (keys.add("attr/" + m.group(1))) refs.add(new String[]{"attr", m.group(1)});
            }
            m = ANDROID_VALUE.matcher(text);
            while (m.find()) if (keys.add(m.group(1) + "/" + m.group(2))) refs.add(new String[]{m.group(1), m.group(2)});
        }
    }

    /**
     * Names of newer Android versions than Debian's framework-res (API 29) that the resources use: a small package
     * "android" that declares each of them under its real id, read from android-all's android.R.
     */
    static Path buildExtraFramework(Path out, Set<String[]> refs, Path androidAll) throws Exception {
        // "type/name" keys that framework-res already defines, read from lines of aapt's dump.
        Set<String> known = new HashSet<>();
        // stderr is merged into the single stream that is read to its end before waitFor, so the
        // process cannot block on a full buffer.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        Path dir = out.resolve("android-extra");
        // Rebuilt on each run from the current references.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder defs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent means only bootstrap classes and android-all are visible, so android.R
        // comes from that jar.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // Sorted by "type/name" so both XML files come out in the same order on every run.
            for (String[] ref : refs.stream().sorted(Comparator.comparing(a -> a[0] + "/" + a[1])).toList()) {
                String type = ref[0], name = ref[1];
                // Only names missing from framework-res are declared here.
                if (known.contains(type + "/" + name)) continue;
                Integer id = frameworkId(loader, type, name);
                if (id == null) continue;
                // Pins the name to the id found in android-all's android.R.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                switch (type) {
                    // Declared with every listed format, so a value of any of these kinds is
                    // accepted wherever the attribute is used.
                    case "attr" -> defs.append("  <attr name=\"").append(name)
                            .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                    case "color" -> defs.append("  <color name=\"").append(name).append("\">#ff000000</color>\n");
                    case "dimen" -> defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
                    case "style" -> defs.append("  <style name=\"").append(name).append("\"/>\n");
                    case "string" -> defs.append("  <string name=\"").append(name).append("\"></string>\n");
                    case "id" -> defs.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                    // Other types, drawable for example, get an item with a transparent color
                    // value.
                    default -> defs.append("  <item type=\"").append(type).append("\" name=\"").append(name)
                            .append("\">#00000000</item>\n");
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        // The stub's package is android, so its names resolve as android: names next to
        // framework-res.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = out.resolve("android-extra.apk");
        // With -x aapt builds the package with non-application ids, which the 0x01... ids taken
        // from android.R need.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", apk.toString()));
        return apk;
    }

    static Integer frameworkId(ClassLoader loader, String type, String name) {
        try {
            // Style names use dots while android.R fields use underscores: Theme.Material is read
            // from the field Theme_Material. false skips static initialisation of the class.
            Field f = Class.forName("android.R$" + type, false, loader).getField(name.replace('.', '_'));
            // Only a static int field counts; anything else, or a missing class or field, gives
            // null.
            return Modifier.isStatic(f.getModifiers()) && f.getType() == int.class ? f.getInt(null) : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** R.txt line keyed by "type name". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // R.txt lines have the form "int string title 0x7f120034", keyed here as "string title".
        // The limit of 4 keeps a styleable's whole brace list in the last part, and shorter lines
        // are skipped.
        Map<String, String> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) table.put(parts[1] + " " + parts[2], line);
        }
        return table;
    }

    /** The names each library package declares in its own R.txt. */
    static Map<String, Set<String>> libraryPackages(Path aarOut, List<String> libs) throws IOException {
        // Keyed by manifest package, so AARs sharing a package merge their name sets into one R
        // class.
        Map<String, Set<String>> packages = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (String lib : libs) {
            Path rtxt = aarOut.resolve(lib).resolve("R.txt");
            Path manifest = aarOut.resolve(lib).resolve("AndroidManifest.xml");
            // AARs without an R.txt or manifest, or with an empty R.txt, add no package.
            if (!Files.exists(rtxt) || !Files.exists(manifest) || Files.size(rtxt) == 0) continue;
            Matcher m = pkg.matcher(Files.readString(manifest));
            // The first package="..." in the manifest is taken; a manifest without one is skipped.
            if (!m.find()) continue;
            Set<String> names = packages.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) names.add(parts[1] + " " + parts[2]);
            }
        }
        return packages;
    }

    static void writeR(Path gen, String pkg, Set<String> names, Map<String, String> table) throws IOException {
        // One nested class per R.txt type, in alphabetical order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : names) {
            String line = table.get(key);
            // A name that the merged R.txt lacks is left out of the class.
            if (line == null) continue;
            String[] parts = line.split(" ", 4);
            String javaType = parts[0].equals("int[]") ? "int[]" : "int";
            // Example: "int[] styleable Foo { 0x7f010000, 0x7f010001 }" becomes public static
            // final int[] Foo = new int[] { 0x7f010000, 0x7f010001 };.
            String value = parts[0].equals("int[]") ? "new int[] " + parts[3] : parts[3];
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static final ").append(javaType).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        // For example, package androidx.core writes gen/androidx/core/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.append("}\n"));
    }

    /** Runs a command, leaving out aapt's warnings about the two "android" packages' differing type sizes. */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Only aapt's ResourceType warning lines are dropped; all other output is passed
                // through to stdout.
                if (!line.startsWith("ResourceType W")) System.out.println(line);
            }
        }
        // The message names the first three arguments, for example "aapt package -f".
        if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", cmd.subList(0, 3)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so every directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
