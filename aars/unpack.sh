#!/usr/bin/env bash
# Unzips every AAR in target/aar, merges their classes into target/android-libs.jar and compiles
# each one's res/ with aapt2 into target/flat/<name>.zip; target/packages.txt lists their packages
# (the app's aapt2 link makes an R class for each).
set -euo pipefail
cd "$(dirname "$0")/target"
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
stamp=$(ls aar | md5sum | cut -c1-32)
[ -f android-libs.jar ] && [ "$(cat stamp 2>/dev/null)" = "$stamp" ] && exit 0
rm -rf unpacked flat merged android-libs.jar packages.txt
mkdir -p unpacked flat merged
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "unpacked/$name"
  (cd merged && unzip -qo "../unpacked/$name/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  for lib in "unpacked/$name"/libs/*.jar; do [ -f "$lib" ] && (cd merged && unzip -qo "../$lib" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true); done
  if [ -d "unpacked/$name/res" ] && [ -n "$(ls -A "unpacked/$name/res")" ]; then
    "$AAPT2" compile --dir "unpacked/$name/res" -o "flat/$name.zip"
  fi
  grep -o 'package="[^"]*"' "unpacked/$name/AndroidManifest.xml" | cut -d'"' -f2 >> packages.txt
done
(cd merged && jar cf ../android-libs.jar .)
sort -u packages.txt -o packages.txt
echo "$stamp" > stamp
