#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked .aar libraries to target/lib-res/ in a form that
Debian's aapt2 (2.19, against framework-res of API 29) reads:
- <macro> values are written in where @macro/ names them;
- <id> tags become <item type="id">; a <dimen> in percent becomes an <item type="dimen">;
- an attribute named twice in one declare-styleable is kept once, and a framework attribute loses
  the format that would redefine it;
- an id that a layout names before defining it is defined where named (@+id);
- android:lStar (API 31) leaves ColorStateListItem; r-classes.py points its R field at lStar;
- folders for API 30 and later are left out, and so are the old com.android.support libraries,
  whose attributes clash with androidx's.
Prints one 'res-dir package' line a library."""
import os, re, shutil, sys

aars, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>\n?')
ANDROID_ATTR = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
NEWER = re.compile(r"-v(3\d|[4-9]\d)(-|$)")
FRACTION = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')
ID = re.compile(r'<id name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'<declare-styleable[^>]*>.*?</declare-styleable>', re.S)
ATTR = re.compile(r'\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def once(block):
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(keep, block.group(0))


def fix(text):
    text = ID.sub(r'<item type="id" name="\1"/>', text)
    text = ANDROID_ATTR.sub(r'<attr name="\1"', text)
    text = text.replace('="@id/', '="@+id/').replace('<attr name="android:lStar"/>', '')
    text = FRACTION.sub(r'<item name="\1" type="dimen">\2</item>', text)
    return STYLEABLE.sub(once, text)


for name in sorted(os.listdir(aars)):
    src = os.path.join(aars, name, "res")
    if name.startswith("com.android.support.") or not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(out, name, "res")
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if NEWER.search(n)])
    macros = {}
    for dirpath, _, files in os.walk(dst):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(dirpath, f)
                text = open(p, encoding="utf-8").read()
                macros.update(MACRO.findall(text))
                fixed = fix(MACRO.sub("\n", text))
                if fixed != text:
                    open(p, "w", encoding="utf-8").write(fixed)
    if macros:
        ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
        for dirpath, _, files in os.walk(dst):
            for f in files:
                if f.endswith(".xml"):
                    p = os.path.join(dirpath, f)
                    text = open(p, encoding="utf-8").read()
                    if "@macro/" in text:
                        open(p, "w", encoding="utf-8").write(ref.sub(lambda m: macros[m.group(1)], text))
    manifest = open(os.path.join(aars, name, "AndroidManifest.xml"), encoding="utf-8").read()
    print(dst, re.search(r'package="([^"]+)"', manifest).group(1))
