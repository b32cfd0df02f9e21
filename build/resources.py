"""Compiles the app's resources with Debian's aapt (build/prepare.sh calls it).

Usage: resources.py TARGET DB_VERSION

- Copies each AAR's res/ into TARGET/aar-res/NAME, mended where aapt 1 rejects newer resource
  syntax: <macro> references inlined, <id> tags written as id items, formats dropped from
  redefined android: attributes, forward @id/ references in layouts written as @+id/, percent
  dimens written as fractions, android: attributes that API 29 has not made public dropped, and
  folders for API levels above 29 left out.
- Runs aapt over the app's res/ and those copies: TARGET/resources.ap_, the app's R.java and R.txt.
  aapt 1 knows no navigation resource type: the graphs of res/navigation are compiled as xml
  resources (from TARGET/nav-res), and R gets a navigation class holding their ids.
- Writes each library's R class (the fields its R.txt names, with the app's values), BuildConfig,
  and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

target, db_version = sys.argv[1], int(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = "src/main/AndroidManifest.xml"
APP_RES = "src/main/res"
APP_PACKAGE = "se.cyvotro.guide"
MAX_API = 29

gen = os.path.join(target, "generated-sources", "android")
aar_x = os.path.join(target, "aar-x")
aar_res = os.path.join(target, "aar-res")
main_aars = sorted(f[:-4] for f in os.listdir(os.path.join(target, "aars")) if f.endswith(".aar"))


def framework_attrs():
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def too_new(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return m is not None and int(m.group(1)) > MAX_API


def mend_resources(known_attrs):
    """Copies and mends the AARs' resources; returns the folders to give aapt, in priority order."""
    libs = [n for n in main_aars if os.path.isdir(os.path.join(aar_x, n, "res"))]
    stamp = os.path.join(aar_res, ".done")
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(libs):
        return [os.path.join(aar_res, n) for n in libs]
    shutil.rmtree(aar_res, ignore_errors=True)
    macros = {}
    for n in libs:
        for root, _, files in os.walk(os.path.join(aar_x, n, "res")):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[name] = value.strip()

    for n in libs:
        src = os.path.join(aar_x, n, "res")
        for folder in os.listdir(src):
            if too_new(folder):
                continue
            out_dir = os.path.join(aar_res, n, folder)
            os.makedirs(out_dir, exist_ok=True)
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                if not f.endswith(".xml"):
                    shutil.copy(path, out_dir)
                    continue
                text = open(path, encoding="utf-8").read()
                for _ in range(3):
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                if folder.startswith("values"):
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = re.sub(r"<id name=", '<item type="id" name=', text)
                    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r"<attr \1", text)
                    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                                  lambda m: "" if m.group(1) not in known_attrs else m.group(0), text)
                    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                                  lambda m: "" if m.group(1) not in known_attrs else m.group(0), text)
                else:
                    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                                  lambda m: "" if m.group(1) not in known_attrs else m.group(0), text)
                    if folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                with open(os.path.join(out_dir, f), "w", encoding="utf-8") as out:
                    out.write(text)
    with open(stamp, "w") as f:
        f.write("\n".join(libs))
    return [os.path.join(aar_res, n) for n in libs]


def read_symbols(path):
    """R.txt lines: 'int[] styleable Name { 0x.., .. }' or 'int type name 0x..'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(app_symbols):
    by_package = {}
    for n in main_aars:
        rtxt = os.path.join(aar_x, n, "R.txt")
        manifest = os.path.join(aar_x, n, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest)):
            continue
        package = ET.parse(manifest).getroot().get("package")
        if package and package != APP_PACKAGE:
            by_package.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in by_package.items():
        types = {}
        for (rtype, name), (jtype, value) in symbols.items():
            jtype, value = app_symbols.get((rtype, name), (jtype, value))
            types.setdefault(rtype, []).append((jtype, name, value))
        lines = [f"package {package};", "", "public final class R {"]
        for rtype in sorted(types):
            lines.append(f"  public static final class {rtype} {{")
            for jtype, name, value in sorted(types[rtype], key=lambda t: t[1]):
                lines.append(f"    public static {jtype} {name} = {value};")
            lines.append("  }")
        lines.append("}")
        out_dir = os.path.join(gen, *package.split("."))
        os.makedirs(out_dir, exist_ok=True)
        with open(os.path.join(out_dir, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")
    return len(by_package)


def add_navigation_class(names):
    path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(path, encoding="utf-8").read()
    xml_class = re.search(r"public static final class xml \{.*?\n    \}", text, re.S).group(0)
    fields = [re.search(rf"public static final int {n}=0x\w+;", xml_class).group(0) for n in names]
    nav_class = "    public static final class navigation {\n" + "".join(
        f"        {field}\n" for field in fields) + "    }\n"
    text = text.replace("public final class R {\n", "public final class R {\n" + nav_class, 1)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def write_build_config():
    out_dir = os.path.join(gen, *APP_PACKAGE.split("."))
    os.makedirs(out_dir, exist_ok=True)
    with open(os.path.join(out_dir, "BuildConfig.java"), "w") as f:
        f.write(f"""package {APP_PACKAGE};

public final class BuildConfig {{
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "{APP_PACKAGE}";
  public static final String BUILD_TYPE = "debug";
  public static final int PLACES_DATABASE_VERSION = {db_version};
}}
""")


def main():
    known_attrs = framework_attrs()
    lib_dirs = mend_resources(known_attrs)
    os.makedirs(gen, exist_ok=True)
    symbols_dir = os.path.join(target, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.abspath(os.path.join(target, "resources.ap_"))
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", symbols_dir, "-F", apk]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    nav_dir = os.path.join(APP_RES, "navigation")
    if os.path.isdir(nav_dir):
        nav_res = os.path.join(target, "nav-res")
        shutil.rmtree(nav_res, ignore_errors=True)
        shutil.copytree(nav_dir, os.path.join(nav_res, "xml"))
        cmd += ["-S", nav_res, "--ignore-assets",
                "!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation"]
    for d in lib_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit("aapt failed")
    if os.path.isdir(nav_dir):
        add_navigation_class(sorted(f[:-4] for f in os.listdir(nav_dir) if f.endswith(".xml")))
    count = write_library_r(read_symbols(os.path.join(symbols_dir, "R.txt")))
    write_build_config()
    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(MANIFEST)}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")
    print(f"resources: {len(lib_dirs)} libraries' resources, {count} library R classes")


main()
