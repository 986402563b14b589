#!/bin/bash
# Build step (generate-sources): AAR classes onto the class path, androidx AARs turned back into
# android.support ones, the resources compiled by aapt into R classes and a resource package, and
# the sources that compile copied to target/build-src (src/main/java less sources-outside-build.txt).
set -euo pipefail
T=target
rm -rf $T/classes  # only the AARs' classes and this build's own
mkdir -p $T/aar $T/aar-x $T/classes $T/generated-sources/r $T/build-src

for f in $T/jetify-in/*.aar; do
  out=$T/aar/dejetified-$(basename "$f")
  if [ ! -f "$out" ] || [ "$f" -nt "$out" ]; then
    java -cp "$JETIFIER_CP" tools/Dejetify.java "$f" "$out"
  fi
done

res_args=()
packages=()
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
  done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && packages+=("$p")
done

# R packages the app's code imports, all built from the one id table
packages+=(com.quadafen.playplex com.quadafen.playplex.tv com.quadafen.playplex.bala com.quadafen.playplex.utils
  com.quadafen.playplex.whitelabel com.quadafen.android com.quadafen.android.bento com.quadafen.android.freewheel
  com.quadafen.android.player com.quadafen.android.player.api com.quadafen.android.player.captions
  com.quadafen.android.tveauthcomponent.core com.quadafen.identityauth)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

rm -rf $T/build-src $T/build-stubs && mkdir -p $T/build-src $T/build-stubs
cp -r src/main/java/. $T/build-src/
cp -r stubs/. $T/build-stubs/
# an entry is a path under src/main/java, or stubs/... for a stand-in that waits for an app class
{ grep -v '^\s*\(#\|$\)' sources-outside-build.txt || true; } | while read -r f; do
  case "$f" in stubs/*) rm -f "$T/build-$f" ;; *) rm -f "$T/build-src/$f" ;; esac
done
