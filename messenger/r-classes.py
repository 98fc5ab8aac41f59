#!/usr/bin/env python3
"""Writes R.java into each package that needs it, from the one R.java that aapt2 made for the app:
the app's packages (src/main/r-packages.txt) get every field, each library only the fields that its
R.txt names, as the Android build does. Usage: r-classes.py APP_R_JAVA OUT_DIR PACKAGES_FILE LIB_RES_LIST AARS_DIR"""
import os, re, sys

app_r, out, packages_file, libs, aars = sys.argv[1:6]
text = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
FIELD = re.compile(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);")
fields = {}
for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n  \}", text, re.S):
    fields[cls] = {name: (arr, " ".join(value.split())) for arr, name, value in FIELD.findall(body)}
# android:lStar (API 31) is not in the framework that aapt builds against; ColorStateListItem reads it
# at the index of the library's own lStar.
styleable = fields.get("styleable", {})
if "ColorStateListItem_lStar" in styleable:
    styleable.setdefault("ColorStateListItem_android_lStar", styleable["ColorStateListItem_lStar"])


def write(package, wanted=None):
    lines = [f"package {package};", "", "public final class R {"]
    for cls in sorted(fields):
        names = [n for n in sorted(fields[cls]) if wanted is None or (cls, n) in wanted]
        if not names:
            continue
        lines.append(f"    public static final class {cls} {{")
        for n in names:
            arr, value = fields[cls][n]
            lines.append(f"        public static final int{arr} {n} = {value};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(out, *package.split("."))
    os.makedirs(d, exist_ok=True)
    path, content = os.path.join(d, "R.java"), "\n".join(lines) + "\n"
    # Unchanged files keep their time, so that the compiler sees R as up to date.
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != content:
        open(path, "w", encoding="utf-8").write(content)


for line in open(packages_file, encoding="utf-8"):
    line = line.strip()
    if line and not line.startswith("#"):
        write(line)
for line in open(libs, encoding="utf-8"):
    res_dir, package = line.split()
    r_txt = os.path.join(aars, os.path.basename(os.path.dirname(res_dir)), "R.txt")
    wanted = set()
    if os.path.exists(r_txt):
        for entry in open(r_txt, encoding="utf-8"):
            parts = entry.split()
            if len(parts) >= 3:
                wanted.add((parts[1], parts[2]))
    if package == "androidx.core":
        wanted.add(("styleable", "ColorStateListItem_android_lStar"))
    write(package, wanted)
