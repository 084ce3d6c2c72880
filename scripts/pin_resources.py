#!/usr/bin/env python3
"""Keeps the first-commit resource ids when aapt makes R (see shared build notes in README).

  packages             print the app packages whose R the code needs (one a line)
  pin OUT RES...       write OUT/values/public.xml pinning every name that a RES folder defines to its
                       first-commit value, and OUT/values/ids.xml declaring every first-commit id
  r2 GEN               write R2 (R with final fields) beside R for each package that the code names R2 of
"""
import collections, os, re, sys
from xml.etree import ElementTree

PENDING = "src/pending/java"
SOURCES = ["src/main/java", "stubs/java", PENDING]  # pending too: R and R2 are there before a file moves in
R_FILE = re.compile(r"/R(\$[a-z]+)?(\.[0-9]+)?\.java$")
PINNED = {"color", "dimen", "drawable", "id", "integer", "mipmap", "plurals", "raw", "string", "style", "xml"}


def java_files(root):
    for base, _, files in os.walk(root):
        for f in files:
            if f.endswith(".java"):
                yield os.path.join(base, f)


def first_commit_values():
    values = collections.defaultdict(dict)
    for path in java_files(PENDING):
        if not R_FILE.search(path):
            continue
        m = re.search(r"R\$([a-z]+)", os.path.basename(path))
        current = m.group(1) if m else None
        with open(path, encoding="utf-8") as f:
            for line in f:
                c = re.search(r"static final class (\w+)", line)
                if c:
                    current = c.group(1)
                    continue
                v = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;", line)
                if v and current in PINNED:
                    values[current].setdefault(v.group(1), int(v.group(2), 0))
    return values


def packages():
    found = set()
    for path in java_files(PENDING):
        if R_FILE.search(path):
            found.add(os.path.dirname(os.path.relpath(path, PENDING)).replace(os.sep, "."))
    for root in SOURCES:
        if not os.path.isdir(root):
            continue
        for path in java_files(root):
            with open(path, encoding="utf-8", errors="replace") as f:
                text = f.read()
                for m in re.finditer(r"^import ([\w.]+)\.R2?(?:\$\w+)?;", text, re.M):
                    found.add(m.group(1))
                for m in re.finditer(r"\b((?:[a-z]\w*\.)+)R\.[a-z]+\.\w+", text):
                    found.add(m.group(1).rstrip("."))
    return sorted(p for p in found if p != "android" and not p.startswith("android."))


def defined(res_dirs):
    names = collections.defaultdict(set)
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            path = os.path.join(res, folder)
            if not os.path.isdir(path):
                continue
            kind = folder.split("-")[0]
            for name in os.listdir(path):
                full = os.path.join(path, name)
                if kind != "values":
                    names[kind].add(name.split(".")[0])
                    continue
                if not name.endswith(".xml"):
                    continue
                for el in ElementTree.parse(full).getroot():
                    tag, n = el.tag, el.get("name")
                    if not isinstance(tag, str) or n is None or tag in ("public", "eat-comment", "declare-styleable"):
                        continue
                    if tag == "item":
                        tag = el.get("type") or ""
                    elif tag.endswith("-array"):
                        tag = "array"
                    names[tag].add(n)
    return names


def pin(out, res_dirs):
    values = first_commit_values()
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for name in sorted(values["id"]):
            f.write(f"  <item type=\"id\" name=\"{name}\"/>\n")
        f.write("</resources>\n")
    names = defined(res_dirs)
    names["id"] |= set(values["id"])
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for kind in sorted(PINNED):
            used = set()
            for name in sorted(names.get(kind, ())):
                value = values[kind].get(name.replace(".", "_"))
                if value is not None and value not in used:
                    used.add(value)
                    f.write(f"  <public type=\"{kind}\" name=\"{name}\" id=\"0x{value:08x}\"/>\n")
        f.write("</resources>\n")


def r2(gen):
    wanted = set()
    for root in SOURCES:
        if not os.path.isdir(root):
            continue
        for path in java_files(root):
            with open(path, encoding="utf-8", errors="replace") as f:
                wanted.update(re.findall(r"\b((?:[a-z_][\w]*\.)+)R2\b", f.read()))
    for pkg in sorted(p.rstrip(".") for p in wanted):
        src = os.path.join(gen, pkg.replace(".", os.sep), "R.java")
        if not os.path.exists(src):
            continue
        with open(src, encoding="utf-8") as f:
            text = f.read()
        with open(os.path.join(os.path.dirname(src), "R2.java"), "w", encoding="utf-8") as f:
            f.write(text.replace("public final class R {", "public final class R2 {", 1))


if __name__ == "__main__":
    cmd = sys.argv[1]
    if cmd == "packages":
        print("\n".join(packages()))
    elif cmd == "pin":
        pin(sys.argv[2], [d for d in sys.argv[3:] if os.path.isdir(d)])
    elif cmd == "r2":
        r2(sys.argv[2])
