"""Rewrites the unpacked AARs' res/ (aapt2 form) into what Debian's aapt 10 links, in place.
Prints the AARs' packages, ':'-joined, for aapt's --extra-packages."""
import os, re, shutil, sys

NEVER = {"com.talroza.elrino.languageopen", "com.elrino.inappupdate", "com.google.android.play.corecommon"}
root = sys.argv[1]
packages = []


def too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m and int(m.group(1)) >= 30


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr )", m.group(0)):
            a = re.match(r'<attr [^>]*?name="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen or name == "android:lStar":
                    line = re.sub(r"^<attr [^>]*?/>", "", line, count=1)
                else:
                    seen.add(name)
                    if name.startswith("android:"):
                        tag = re.match(r"<attr [^>]*>", line).group(0)
                        line = re.sub(r'\s+format="[^"]*"', "", tag) + line[len(tag):]
            out.append(line)
        return "".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


for name in sorted(os.listdir(root)):
    lib = os.path.join(root, name)
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in NEVER and m.group(1) not in packages:
            packages.append(m.group(1))
    res = os.path.join(lib, "res")
    if not os.path.isdir(res) or os.path.exists(os.path.join(lib, ".res-done")):
        continue
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if too_new(folder):
            shutil.rmtree(path)
            continue
        for f in os.listdir(path):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(path, f)
            text = open(p, encoding="utf-8").read()
            new = fix_values(text) if folder.startswith("values") else text
            if folder.startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    open(os.path.join(lib, ".res-done"), "w").close()
print(":".join(packages))
