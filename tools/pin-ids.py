#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that src/main/res defines under a
name that one of the code's resource-id classes holds keeps that class's value (aapt v1 then gives the
type its byte and fills the other entries around the pinned ones). Run from the project's root after
adding resources: python3 tools/pin-ids.py
"""
import glob, os, re

JAVA = "src/main/java/"
CLASSES = {
    "com/eldefen/poker/StringResources.java": "string",
    "com/eldefen/poker/ViewIds.java": "id",
    "com/eldefen/poker/LayoutResources.java": "layout",
    "com/eldefen/poker/DrawableResources.java": "drawable",
    "com/eldefen/poker/ColorResources.java": "color",
    "com/eldefen/poker/StyleResources.java": "style",
    "com/eldefen/poker/MipmapResources.java": "mipmap",
    "com/eldefen/poker/RawResources.java": "raw",
    "com/drabedor/android/twofa/StringResources.java": "string",
    "com/payu/base/DrawableResources.java": "drawable",
    "com/payu/cardscanner/ColorResources.java": "color",
    "com/payu/cardscanner/StringResources.java": "string",
}
RES = "src/main/res"

pinned = {}
for path, rtype in CLASSES.items():
    for name, value in re.findall(r"public static int (\w+)\s*=\s*(\d+);", open(JAVA + path).read()):
        pinned[(rtype, name)] = int(value)

defined, layout_ids = set(), set()
for f in glob.glob(RES + "/values*/*.xml"):
    if os.path.basename(f) in ("public.xml", "ids.xml"):
        continue
    text = open(f).read()
    for tag, name in re.findall(r'<(string|color|style)\s+name="([^"]+)"', text):
        defined.add((tag, name.replace(".", "_")))
    for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
        defined.add(("id", name))
for d in os.listdir(RES):
    rtype = d.split("-")[0]
    if rtype in ("layout", "drawable", "mipmap", "raw", "color"):
        for f in os.listdir(os.path.join(RES, d)):
            defined.add((rtype, f.split(".")[0]))
for f in glob.glob(RES + "/*/*.xml"):
    layout_ids.update(re.findall(r'"@\+id/(\w+)"', open(f).read()))
defined.update(("id", n) for n in layout_ids)

styles = {}
for f in glob.glob(RES + "/values*/*.xml"):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(f).read()):
        styles[name.replace(".", "_")] = name

rows = []
for key in sorted(defined, key=lambda k: (k[0], pinned.get(k, 0))):
    if key in pinned:
        rtype, name = key
        name = styles.get(name, name) if rtype == "style" else name
        rows.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, pinned[key]))
with open(RES + "/values/public.xml", "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py: the ids the code holds'
              ' in its resource classes -->\n<resources>\n' + "\n".join(rows) + "\n</resources>\n")
ids = sorted(n for (t, n) in pinned if t == "id" and n in layout_ids)
with open(RES + "/values/ids.xml", "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py: aapt v1 wants every'
              ' pinned id declared in values -->\n<resources>\n'
              + "".join('    <item type="id" name="%s" />\n' % n for n in ids) + "</resources>\n")
print("pinned %d resources, %d ids declared" % (len(rows), len(ids)))
