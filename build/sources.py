"""Mirrors a source tree as symbolic links, leaving out the paths listed in an exclusion file.

Usage: sources.py SRC EXCLUDED_LIST DEST. A line of the list names a file or a folder relative to
SRC; '#' starts a comment.
"""
import os, shutil, sys

src, listing, dest = sys.argv[1:4]
excluded = set()
if os.path.exists(listing):
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip().rstrip("/")
        if line:
            excluded.add(line)

def left_out(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

missing = [e for e in excluded if not os.path.exists(os.path.join(src, e))]
if missing:
    sys.exit("excluded-sources: no such path: " + ", ".join(sorted(missing)))

shutil.rmtree(dest, ignore_errors=True)
count = 0
for root, _, files in os.walk(src):
    for f in files:
        path = os.path.join(root, f)
        rel = os.path.relpath(path, src)
        if left_out(rel):
            continue
        target = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.abspath(path), target)
        count += 1
print(f"sources: {count} files in the build, {len(excluded)} entries left out")
