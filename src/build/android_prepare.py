#!/usr/bin/env python3
"""Does what the Android Gradle plugin would do before compiling, with Debian's aapt and no SDK:
unpacks the AARs (classes onto the class path, res for aapt), compiles the app's and the AARs' res into
R classes and a resource table that Robolectric reads, writes BuildConfig, lays out the app sources that
are in the build (all of src/main/java but the files named in src/build/excluded-sources.txt) and makes
the TLS key stores of the local stand-in servers.

usage: android_prepare.py BUILD_DIR SELECTABLE
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
B = os.path.abspath(sys.argv[1])
SELECTABLE = sys.argv[2] if len(sys.argv) > 2 else "true"
APP_PKG = "com.ralnovel.efsmobileapp"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def newer(src_paths, stamp):
    if not os.path.exists(stamp):
        return True
    t = os.path.getmtime(stamp)
    for p in src_paths:
        for dirpath, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                if os.path.getmtime(os.path.join(dirpath, f)) > t:
                    return True
    return False


def unpack_aars(kind, classes_dir):
    """Unzips each AAR; its classes.jar and libs/*.jar go into classes_dir."""
    out = []
    os.makedirs(classes_dir, exist_ok=True)
    newest = {}
    for aar in glob.glob(os.path.join(B, "aar-files", kind, "*.aar")):
        # copy-dependencies leaves the file of an older version behind: the one copied last is current
        artifact = re.sub(r"-\d[^-]*(-[a-z]+\d*)?\.aar$", "", os.path.basename(aar))
        if artifact in newest and os.path.getmtime(newest[artifact]) > os.path.getmtime(aar):
            os.remove(aar)
            continue
        if artifact in newest:
            os.remove(newest[artifact])
        newest[artifact] = aar
    for aar in sorted(newest.values()):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(B, "aar", kind, name)
        stamp = os.path.join(d, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(aar) > os.path.getmtime(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            jars = [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar"))
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or n.upper().startswith("META-INF/") and (
                                n.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF"))):
                            continue
                        z.extract(n, classes_dir)
            open(stamp, "w").close()
        out.append(d)
    return out


def manifest_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8", errors="replace").read())
    return found.group(1) if found else None


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def patch_res(src, dst, app=False):
    """Copies a res folder, patched so aapt1 (API 29 framework) accepts it."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for k, v in MACRO.findall(open(f, encoding="utf-8").read()):
            macros[k] = v.strip()
    for folder in sorted(os.listdir(src)):
        if re.search(r"-v3\d", folder) and not app:
            continue
        target_folder = folder
        if folder.startswith("navigation"):
            target_folder = "xml" + folder[len("navigation"):]
        os.makedirs(os.path.join(dst, target_folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            t = os.path.join(dst, target_folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                x = re.sub(r"<id name=", '<item type="id" name=', x)
                x = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", x)
                x = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", x)
                x = re.sub(r'[ \t]*<attr name="android:lStar"\s*/>\n?', "", x)
                x = MACRO.sub("", x)
                x = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            x = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), x)
            if folder.startswith(("layout", "navigation", "menu", "xml")):
                x = x.replace('"@id/', '"@+id/')
            x = x.replace("@navigation/", "@xml/")
            open(t, "w", encoding="utf-8").write(x)


def run_aapt(aar_dirs):
    app_res = os.path.join(ROOT, "src", "main", "res")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_assets = os.path.join(ROOT, "src", "main", "assets")
    stamp = os.path.join(B, "aapt", ".stamp")
    if not newer([app_res, manifest, os.path.abspath(__file__)] + [app_assets] * os.path.isdir(app_assets)
                 + [os.path.join(d, ".unpacked") for d in aar_dirs], stamp):
        return
    res_root = os.path.join(B, "aapt", "res")
    shutil.rmtree(res_root, ignore_errors=True)
    args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    if os.path.isdir(app_res):
        patch_res(app_res, os.path.join(res_root, "_app"), app=True)
        args += ["-S", os.path.join(res_root, "_app")]
    if os.path.isdir(app_assets):
        args += ["-A", app_assets]  # the app's assets go into the resource apk, where Robolectric reads them
    packages = []
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            dst = os.path.join(res_root, os.path.basename(d))
            patch_res(os.path.join(d, "res"), dst)
            args += ["-S", dst]
        pkg = manifest_package(d)
        rtxt = os.path.join(d, "R.txt")
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in packages:
            packages.append(pkg)
    gen = os.path.join(B, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    args += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
             "--output-text-symbols", os.path.join(B, "aapt"), "-F", os.path.join(B, "aapt", "resources.ap_")]
    subprocess.run(args, check=True)
    nav = sorted(os.path.splitext(f)[0] for p in glob.glob(os.path.join(app_res, "navigation*"))
                 for f in os.listdir(p) if f.endswith(".xml"))
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        x = open(r, encoding="utf-8").read()
        x = re.sub(r"(\n(\s*)public static final int ColorStateListItem_lStar\s*=\s*(\d+);)",
                   r"\1\n\2public static final int ColorStateListItem_android_lStar = \3;", x)
        if r.endswith(os.path.join(*APP_PKG.split("."), "R.java")) and nav:
            body = "".join("        public static final int %s = xml.%s;\n" % (n, n) for n in dict.fromkeys(nav))
            x = x.rstrip()[:-1] + "    public static final class navigation {\n" + body + "    }\n}\n"
        open(r, "w", encoding="utf-8").write(x)
    # The R classes are compiled here once, so that kotlinc and javac read them as classes, not as 90 MB of source.
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(B, "classes")]
                   + glob.glob(os.path.join(gen, "**", "R.java"), recursive=True), check=True)
    open(stamp, "w").close()


def build_config():
    d = os.path.join(B, "generated-sources", "buildconfig", *APP_PKG.split("."))
    os.makedirs(d, exist_ok=True)
    text = ("package %s;\n\npublic final class BuildConfig {\n"
            "    public static final boolean SELECTABLE = %s;\n}\n") % (APP_PKG, SELECTABLE)
    p = os.path.join(d, "BuildConfig.java")
    if not os.path.exists(p) or open(p).read() != text:
        open(p, "w").write(text)


def app_sources():
    """Links every source of src/main/java into BUILD_DIR/app-src but those still left out."""
    src = os.path.join(ROOT, "src", "main", "java")
    listed = os.environ.get("EXCLUDED_SOURCES", os.path.join(ROOT, "src", "build", "excluded-sources.txt"))
    excluded = set()
    if os.path.exists(listed):
        for line in open(listed):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(B, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in excluded or not f.endswith((".kt", ".java")):
                continue
            t = os.path.join(out, rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), t)


def tls():
    script = os.path.join(ROOT, "stubs", "host", "make-tls.sh")
    if os.path.exists(script):
        subprocess.run(["bash", script, os.path.join(B, "tls")], check=True)


def main():
    main_aars = unpack_aars("main", os.path.join(B, "classes"))
    unpack_aars("test", os.path.join(B, "test-classes"))
    run_aapt(main_aars)
    build_config()
    app_sources()
    tls()


if __name__ == "__main__":
    main()
