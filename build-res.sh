#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
# Needs: aapt + android-framework-res (apt-get install -y aapt android-framework-res), perl, java;
# unzip if present (else the JDK's jar tool).
#
#  in : target/aar-files/main/*.aar   compile/runtime AARs (maven-dependency-plugin copy-dependencies)
#       target/aar-files/test/*.aar   test-scope AARs (androidx.test:monitor, espresso-idling-resource)
#       src/main/AndroidManifest.xml, src/main/res (public.xml is derived from src R.java), src/main/assets
#  out: target/classes/                         classes.jar + libs/*.jar of every main AAR
#       target/test-classes/                    classes of the test AARs
#       target/generated-sources/aapt/**/R.java R of each library package (symbols of its R.txt)
#       target/aapt/resources.ap_               compiled resources: resources.arsc, binary XML, manifest
#       target/test-classes/com/android/tools/test_config.properties   read by Robolectric
# The app's own R is NOT generated: src/main/java/<package>/R.java (fixed ids) is used, and this script
# fails if any id in it differs from the id aapt gave the same resource.
set -euo pipefail

B=$(cd "${1:-.}" && pwd)
T=$B/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "build-res.sh: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "build-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
GEN=$T/generated-sources/aapt
WORK=$T/aapt
rm -rf "$GEN" "$WORK" "$T/aars" "$T/test-aars"
mkdir -p "$GEN" "$WORK/res" "$WORK/r-full" "$T/classes" "$T/test-classes/com/android/tools"

# unzip, or the JDK's jar tool where unzip is not installed
xzip() { # archive dest-dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"); fi
}

# 1. unzip the AARs (plexus-archiver has no "aar" unarchiver, so the dependency plugin only copies them)
for kind in main test; do
  dest=$T/aars; [ $kind = test ] && dest=$T/test-aars
  for f in "$T"/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    xzip "$f" "$dest/$(basename "$f" .aar)"
  done
done

# aapt v1 (Android 10) cannot read some things aapt2-era resources contain; lossless rewrites:
#  1. <id name="x"/>                       -> <item type="id" name="x"/>   (v1 has no <id> tag)
#  2. <attr name="android:x" format=".."/> -> <attr name="android:x"/>     (v1: "Attribute android:x has already been defined")
#  3. "@id/x" in layouts/xml               -> "@+id/x"                     (v1 has no forward id references)
#  4. res/navigation*/x.xml (type unknown to v1) -> res/xml*/navigation__x.xml plus a values alias
#     <item type="navigation" name="x">@xml/navigation__x</item>, so R.navigation.x, "@navigation/x"
#     and public.xml ids of type navigation keep working.
normalize() {
  local dir=$1 nd q f n
  find "$dir" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<id\s+name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
      s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g;
      s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>#<attr name="$1"/>#g;'
  find "$dir" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
  for nd in "$dir"/navigation "$dir"/navigation-*; do
    [ -d "$nd" ] || continue
    q=${nd##*/navigation}
    mkdir -p "$dir/xml$q" "$dir/values$q"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for f in "$nd"/*.xml; do
        n=$(basename "$f" .xml); mv "$f" "$dir/xml$q/navigation__$n.xml"
        echo "    <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
      done
      echo '</resources>'; } > "$dir/values$q/aapt1_navigation_aliases.xml"
    rmdir "$nd"
  done
}

# 2. app resources first (-S order = priority), as a normalized copy: src/ is never touched
cp -r "$B/src/main/res" "$WORK/res/_app"
# res/values/public.xml is not kept in src: it is derived here from R.java, which pins every app resource to its id
SRC_R=$(find "$B/src/main/java" -path "*/${APP_PKG//.//}/R.java" | head -1)
if [ -n "$SRC_R" ]; then perl "$B/tools/r2public.pl" "$SRC_R" "$WORK/res/_app" > "$WORK/res/_app/values/public.xml"; fi
normalize "$WORK/res/_app"
S_ARGS=(-S "$WORK/res/_app")

# public.xml handling
#  - aapt v1 applies public.xml before it has seen "@+id/x" in layouts: declare every public id in values.
#  - aapt v1 aborts ("First type is not attr!") unless attr is type 0x01. If public.xml pins attr to
#    another type id (this app: attr=0x7f04, anim=0x7f01), aapt builds with the two type ids exchanged
#    and tools/ResTypeSwap.java exchanges them back in resources.ap_ (and perl in R.java).
PUBS=$(find "$WORK/res/_app" -path '*/values*' -name 'public*.xml')
SWAP=""
if [ -n "$PUBS" ]; then
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    perl -ne 'while (/<public\b([^>]*)>/g) { my $a=$1; print "    <item type=\"id\" name=\"$1\"/>\n" if $a =~ /\btype="id"/ && $a =~ /\bname="([^"]+)"/ }' $PUBS | sort -u
    echo '</resources>'; } > "$WORK/res/_app/values/aapt1_public_ids.xml"
  SWAP=$(perl -ne 'while (/<public\b([^>]*)>/g) { my $a=$1; print lc($1),"\n" if $a =~ /\btype="attr"/ && $a =~ /\bid="0x7f([0-9a-fA-F]{2})/ }' $PUBS | sort -u | head -1)
  if [ -n "$SWAP" ] && [ "$SWAP" != "01" ]; then
    perl -pi -e 's{(<public\b[^>]*>)}{ my $e=$1; $e =~ s/\bid="0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})"/my $t=lc($1); "id=\"0x7f".($t eq "01" ? "'"$SWAP"'" : $t eq "'"$SWAP"'" ? "01" : $t).$2."\""/e; $e }ge' $PUBS
    echo "build-res.sh: public.xml pins attr to type 0x$SWAP: aapt builds with types 0x01<->0x$SWAP exchanged"
  else
    SWAP=""
  fi
fi

# 3. every main AAR: classes onto the class path, res into the aapt run, R.txt for its R class
LIBS=()
unpack_classes() { # aar-dir dest
  local d=$1 dest=$2 j
  if [ -f "$d/classes.jar" ]; then xzip "$d/classes.jar" "$dest"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then xzip "$j" "$dest"; fi; done
}
for d in $(ls -d "$T"/aars/*/ 2>/dev/null | sort); do
  d=${d%/}; n=$(basename "$d")
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/res/$n"
    normalize "$WORK/res/$n"
    S_ARGS+=(-S "$WORK/res/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then LIBS+=("$p=$d/R.txt"); fi
  fi
done
for d in $(ls -d "$T"/test-aars/*/ 2>/dev/null | sort); do unpack_classes "${d%/}" "$T/test-classes"; done

# 4. aapt v1: one resource table for app + libraries (later -S dirs are overlays: --auto-add-overlay)
ASSETS=()
if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
# Library R classes: by default tools/lib-r.pl writes each library's R from its R.txt (step 6).
# AAPT_EXTRA_PACKAGES=1 instead lets aapt write them (--extra-packages): same ids, but every package
# gets the whole table (~2 MB of source each, ~120 MB in all, +20 s of javac).
R_OUT=$WORK/r-full; EXTRA=()
if [ "${AAPT_EXTRA_PACKAGES:-0}" = 1 ]; then
  R_OUT=$GEN
  EXTRA=(--extra-packages "$(for l in "${LIBS[@]}"; do echo "${l%%=*}"; done | sort -u | paste -sd: -)")
fi
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" "${S_ARGS[@]}" "${ASSETS[@]}" \
  "${EXTRA[@]}" -J "$R_OUT" -F "$WORK/resources-aapt.ap_" > "$WORK/aapt.log" 2>&1 \
  || { grep -v 'nothing matches overlay file' "$WORK/aapt.log" >&2; echo "build-res.sh: aapt failed" >&2; exit 1; }
FULL_R=$WORK/r-full/${APP_PKG//.//}/R.java
if [ "$R_OUT" != "$WORK/r-full" ]; then
  mkdir -p "$(dirname "$FULL_R")" && mv "$R_OUT/${APP_PKG//.//}/R.java" "$FULL_R"
fi

if [ -n "$SWAP" ]; then
  java "$B/tools/ResTypeSwap.java" "$WORK/resources-aapt.ap_" "$WORK/resources.ap_" 7f 01 "$SWAP"
  { echo "$FULL_R"; [ ${#EXTRA[@]} -gt 0 ] && find "$GEN" -name R.java; true; } | xargs perl -pi -e \
    's/0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})/my $t=lc($1); "0x7f".($t eq "01" ? "'"$SWAP"'" : $t eq "'"$SWAP"'" ? "01" : $t).$2/ge'
else
  cp "$WORK/resources-aapt.ap_" "$WORK/resources.ap_"
fi

# 5. check: every id in src R.java equals the id aapt gave the same resource (public.xml did its job)
fields() { # R.java -> sorted "type.name=value" lines (int and int[] fields, hex made decimal)
  perl -0ne 'my $c=""; while (/class\s+(\w+)\s*\{|public\s+static\s+(?:final\s+)?int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);/g) {
      if (defined $1) { $c=$1; next }
      my ($n,$v)=($3,$4); my @n=map { /^0x/i ? hex($_) : $_+0 } ($v =~ /(0x[0-9a-fA-F]+|\d+)/g);
      print "$c.$n=".join(",",@n)."\n" }' "$1" | sort
}
if [ -n "$SRC_R" ]; then
  fields "$SRC_R" > "$WORK/src-R.txt"
  fields "$FULL_R" > "$WORK/aapt-R.txt"
  BAD=$(comm -23 "$WORK/src-R.txt" "$WORK/aapt-R.txt" || true)
  if [ -n "$BAD" ]; then
    echo "build-res.sh: ids in $SRC_R differ from aapt's (fix R.java or res):" >&2
    echo "$BAD" | head -20 >&2
    exit 1
  fi
  echo "build-res.sh: all $(wc -l < "$WORK/src-R.txt") ids of src R.java match the resource table"
else
  mkdir -p "$GEN/${APP_PKG//.//}" && cp "$FULL_R" "$GEN/${APP_PKG//.//}/R.java"
fi

# 6. library R classes
if [ ${#EXTRA[@]} -eq 0 ]; then perl "$B/tools/lib-r.pl" "$FULL_R" "$GEN" "${LIBS[@]}"; fi

# 7. Robolectric reads this file (what AGP writes for unitTests.includeAndroidResources = true)
MERGED_ASSETS=$B/src/main/assets
if [ ! -d "$MERGED_ASSETS" ]; then MERGED_ASSETS=$WORK/assets; mkdir -p "$MERGED_ASSETS"; fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$MERGED_ASSETS
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "build-res.sh: $(( ${#S_ARGS[@]} / 2 )) res dirs -> $WORK/resources.ap_"
