#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project's base directory.
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/<scope>/ and puts their
#    classes.jar (and libs/*.jar) on the class path: main scopes -> target/classes, test -> target/test-classes.
# 2. Runs aapt over src/main/res plus the AARs' res/: R.java for the app (ids pinned by res/values/public.xml),
#    an R for every AAR package that has resources, and target/resources.ap_ (resources.arsc, compiled XML,
#    binary manifest, assets) for Robolectric.
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] && command -v unzip >/dev/null ||
  { echo "needs Debian's aapt, android-framework-res, unzip: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
res=(); pkgs=()
for scopedir in "$T"/aars/*/; do
  scope=$(basename "$scopedir"); out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$scopedir"*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi; done
    # library resources: only main-scope AARs with a non-empty R.txt
    if [ "$scope" != test ] && [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
# AAR res are written for aapt2; make them readable by aapt v1:
#  <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs re-declared in a styleable;
#  <macro> (material >= 1.8) inlined where used, then dropped; @id/ forward references -> @+id/;
#  folders for API 30+ (-v30, -v31, ...) dropped: they use attrs/colors that API 29's framework-res lacks.
for d in "$T"/aar/*/res; do
  find "$d" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{"\@id/}{"\@+id/}g;
    s{<dimen name="([^"]+)">([\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  if grep -q '<macro ' "$d/values/values.xml" 2>/dev/null; then
    find "$d" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      BEGIN { open my $f, "<", "'"$d"'/values/values.xml"; local $/; $_ = <$f>;
              %m = /<macro name="([^"]+)">([^<]*)<\/macro>/g; }
      s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;
      1 while s{\@macro/([\w.]+)}{$m{$1}}g;'
  fi
done
# framework attrs newer than API 29 that AAR res still use (android:lStar in androidx.core's values), at their real ids
aapt package -f -x -M tools/android-ext/AndroidManifest.xml -S tools/android-ext/res -F "$T/android-ext.apk"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I "$FW" -I "$T/android-ext.apk" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# Library code reads <its package>.R$<type>.<name>. Rather than a 2.6 MB copy of R per package
# (aapt --extra-packages), each library R$<type> extends the app's: the JVM resolves a static field
# through the superclass, so one R holds every id.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
R=$T/generated-sources/aapt/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$R"
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$R")
# CardScannerActivity (com.payu.cardscanner) reads its own R
pkgs+=(com.payu.cardscanner)
for p in "${pkgs[@]}"; do
  f=$T/generated-sources/aapt/${p//.//}/R.java; mkdir -p "${f%/R.java}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $app.R.$t {}"; done; echo "}"; } > "$f"
done
echo "aapt: $((${#res[@]}/2)) library res dirs, R.java for the app + ${#pkgs[@]} library packages"
