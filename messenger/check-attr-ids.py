#!/usr/bin/env python3
"""Quick check of the attr ids that the code writes as literals, against target/resources.ap_ (run after
aapt.sh): every id of attr-ids.txt is that attr in the package, every 0x7f04.... value of the code's
styleable arrays is an attr of the package, and two arrays equal the styleables they copy
(StyleableIds.attrGroup01 = ActionBar, StyleableAttrs.BlendMode = ColorStateListItem without android:lStar,
which the API 29 framework here lacks). Usage: python3 messenger/check-attr-ids.py"""
import os, re, subprocess, sys

here = os.path.dirname(os.path.abspath(__file__))
java = os.path.join(here, "..", "src", "main", "java")
dump = subprocess.run(["aapt2", "dump", "resources", os.path.join(here, "target", "resources.ap_")],
                      capture_output=True, text=True, check=True).stdout
package = {name: int(i, 16) for i, name in re.findall(r"resource (0x7f04[0-9a-f]{4}) attr/(\S+)", dump)}
by_id = {i: name for name, i in package.items()}
errors = []
for line in open(os.path.join(here, "attr-ids.txt"), encoding="utf-8"):
    m = re.match(r"de\.bravivan\.app:attr/(\S+) = (0x\w+)", line)
    if m and package.get(m.group(1)) != int(m.group(2), 16):
        errors.append(f"attr {m.group(1)}: {m.group(2)} pinned, {package.get(m.group(1))} in the package")
ARRAY = re.compile(r"int\[\]\s+(\w+)\s*=\s*(?:new\s+int\[\]\s*)?\{([^}]*)\}")
arrays = {}
for path in ["app/resources/ResourceIds.java", "app/resourceids3/StyleableIds.java", "resources2/Styleable.java",
             "ui/styleables/StyleableAttrs.java", "app/notification/strings/StyleableIds.java"]:
    for name, body in ARRAY.findall(open(os.path.join(java, path), encoding="utf-8").read()):
        values = [int(v, 0) for v in re.findall(r"0[xX][0-9a-fA-F]+|\d+", body)]
        arrays[path + ":" + name] = values
        errors += [f"{path} {name}: 0x{v:08x} is no attr of the package" for v in values
                   if v >> 16 == 0x7f04 and v not in by_id]
styleables = dict(re.findall(r"int\[\] styleable (\w+) \{([^}]*)\}", open(os.path.join(here, "target", "R.txt")).read()))
for key, styleable in [("app/resourceids3/StyleableIds.java:attrGroup01", "ActionBar"),
                       ("ui/styleables/StyleableAttrs.java:BlendMode", "ColorStateListItem")]:
    code = [v for v in arrays[key] if v != 0x01010647]  # android:lStar
    package_ids = [int(v, 16) for v in styleables[styleable].replace(",", " ").split()]
    print(f"{key} = {[hex(v) for v in code]}\n  R.styleable.{styleable} = {[hex(v) for v in package_ids]}"
          f" ({', '.join(by_id.get(v, hex(v)) for v in package_ids)})")
    if code != package_ids:
        errors.append(f"{key} differs from R.styleable.{styleable}")
print("\n".join(errors) or f"ok: {len(package)} attrs, every literal attr id of the code's arrays is in the package")
sys.exit(1 if errors else 0)
