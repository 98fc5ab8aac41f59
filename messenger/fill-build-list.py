#!/usr/bin/env python3
"""Fills build-list.txt: compiles the candidate files (a file listing paths relative to
src/main/java, or every file there), drops those with errors and the files that use them, and
repeats until the build compiles. Usage: python3 messenger/fill-build-list.py [CANDIDATES]"""
import os, re, shutil, subprocess, sys, time
root = os.environ.get("ROOT", os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
src = root + "/src/main/java"
cands = sys.argv[1] if len(sys.argv) > 1 else None
if cands:
    files = [l.strip() for l in open(cands) if l.strip()]
else:
    files = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith((".kt", ".java")))
# Second copies of classes that a served library has (README) never come in.
left_out = root + "/left-out.txt"
if os.path.exists(left_out):
    skip = set(open(left_out).read().split())
    files = [f for f in files if f not in skip]
KT = re.compile(r"^\[ERROR\] file://.*?/listed-src/([^:]+):\d+:\d+ ")
JV = re.compile(r"^\[ERROR\] .*?/listed-src/([^:]+\.java):\[\d+")
it = 0
while True:
    it += 1
    open(root + "/build-list.txt", "w").write("\n".join(files) + "\n")
    t = time.time()
    # No classes from files that an earlier round dropped may stay on the classpath.
    shutil.rmtree(root + "/messenger/target/classes", ignore_errors=True)
    shutil.rmtree(root + "/messenger/target/maven-status", ignore_errors=True)
    # The first round may download; later rounds work offline.
    r = subprocess.run(["mvn", "-B", "compile"] + (["-o"] if it > 1 else []), cwd=root, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f"{root}/messenger/target/fill-{it}.log", "w").write(log)
    bad = set()
    missing = set()
    for line in log.splitlines():
        m = KT.match(line) or JV.match(line)
        if m: bad.add(m.group(1))
        a = re.search(r"\] cannot access ([\w.$]+)$", line)
        if a: missing.add(a.group(1).split(".")[-1])
    # A missing class is also reached through library classes whose signatures name it (the app's
    # DataBindingComponent through ViewDataBinding and DataBindingUtil): files naming those fail too.
    if missing:
        libs = root + "/aar-libs/target/classes"
        names = [re.escape(n).encode() for n in missing]
        ref = re.compile(rb"L[\w/$]*?/(?:" + b"|".join(names) + rb");")
        for d, _, fs in os.walk(libs):
            for c in fs:
                if c.endswith(".class") and "$" not in c and ref.search(open(os.path.join(d, c), "rb").read()):
                    missing.add(c[:-6])
    # javac stops at the first class it can't complete: every file naming it fails in turn.
    if missing:
        word = re.compile(r"\b(" + "|".join(map(re.escape, missing)) + r")\b")
        for f in files:
            try:
                if word.search(open(os.path.join(src, f), encoding="utf-8", errors="replace").read()): bad.add(f)
            except OSError: pass
    print(f"iter {it}: {len(files)} files, rc={r.returncode}, {len(bad)} bad, {time.time()-t:.0f}s", flush=True)
    if r.returncode == 0: break
    if not bad:
        print("failed without file errors; see log", flush=True); break
    # Dependents of removed files would fail next round: drop them now (imports the removed
    # class, or same package and names it).
    texts = {}
    def text(f):
        if f not in texts:
            try: texts[f] = open(os.path.join(src, f), encoding="utf-8", errors="replace").read()
            except OSError: texts[f] = ""
        return texts[f]
    todo = list(bad); removed = set(bad)
    keep = [f for f in files if f not in bad]
    importers, bydir = {}, {}
    IMP = re.compile(r"^import\s+(?:static\s+)?([\w.]+)", re.M)
    for g in keep:
        for fq in IMP.findall(text(g)):
            importers.setdefault(fq, []).append(g)
        bydir.setdefault(os.path.dirname(g), []).append(g)
    while todo:
        f = todo.pop()
        pkg, name = os.path.dirname(f).replace("/", "."), os.path.splitext(os.path.basename(f))[0]
        word = re.compile(r"\b" + re.escape(name) + r"\b")
        for g in importers.get(pkg + "." + name, []) + [g for g in bydir.get(os.path.dirname(f), []) if word.search(text(g))]:
            if g not in removed:
                removed.add(g); todo.append(g)
    print(f"  + {len(removed) - len(bad)} dependents", flush=True)
    files = [f for f in files if f not in removed]
