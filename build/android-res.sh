#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar/main (classes into target/classes)
# and target/aar/test (classes into target/test-classes),
# then makes R for the app and every library package with Debian's aapt, and the resource table
# that Robolectric reads (target/aapt, named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aapt/assets
res_args=()
packages=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  out=$T/classes; case $aar in $T/aar/test/*) out=$T/test-classes;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    # Debian's aapt (v1) reads neither aapt2's <id name=".."/> shorthand nor API 31's android:lStar.
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' -e '/<attr name="android:lStar"\s*\/>/d' "$f"
    done
  fi
  if [ -f "$dir/classes.jar" ]; then (cd $out && jar xf "$OLDPWD/$dir/classes.jar"); fi
  for lib in "$dir"/libs/*.jar; do if [ -f "$lib" ]; then (cd $out && jar xf "$OLDPWD/$lib"); fi; done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/aapt/resources.ap_
cp src/main/AndroidManifest.xml $T/aapt/AndroidManifest.xml
rm -rf $T/aapt/assets && cp -r src/main/assets $T/aapt/assets
