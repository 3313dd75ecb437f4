"""Puts android:lStar (0x01010647) back into each R.styleable.ColorStateListItem array that
aapt 10 wrote, sorted, renumbering the indexes and adding ColorStateListItem_android_lStar."""
import os, re, sys

LSTAR = 0x01010647
for dirpath, _, files in os.walk(sys.argv[1]):
    if "R.java" not in files:
        continue
    path = os.path.join(dirpath, "R.java")
    text = open(path, encoding="utf-8").read()
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(x.strip(), 16) for x in m.group(1).split(",") if x.strip()]
    old = {}
    for n, i in re.findall(r"public static (?:final )?int (ColorStateListItem_\w+)\s*=\s*(\d+);", text):
        old[n] = ids[int(i)]
    old["ColorStateListItem_android_lStar"] = LSTAR
    ids = sorted(set(ids + [LSTAR]))
    text = text.replace(m.group(0), "public static final int[] ColorStateListItem = {\n      "
                        + ", ".join("0x%08x" % i for i in ids) + "\n    };")
    for n, i in old.items():
        line = "public static final int %s = %d;" % (n, ids.index(i))
        if re.search(r"public static (?:final )?int %s\s*=" % n, text):
            text = re.sub(r"public static (?:final )?int %s\s*=\s*\d+;" % n, line, text)
        else:
            text = text.replace(m.group(0)[:0] + "public static final int[] ColorStateListItem = {",
                                line + "\n    public static final int[] ColorStateListItem = {", 1)
    open(path, "w", encoding="utf-8").write(text)
