#!/usr/bin/env bash
# Copies ../src/main/java into target/src less the files that ../left-out.txt lists (first word of
# each line), then links ../src/main/res with every AAR's compiled resources (aars/target/flat) into
# target/resources.ap_ and R classes for the app and each library package, and writes Robolectric's
# test_config.properties.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
t="$app/target"
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/src" "$t/generated-sources/r" "$t/res-flat"
mkdir -p "$t/src" "$t/generated-sources/r" "$t/res-flat" "$t/test-classes/com/android/tools"
(cd "$top/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | sort > "$t/all-sources.txt"
sed -E 's/[[:space:]].*//; s|^src/main/java/||' "$top/left-out.txt" | grep -v '^$' | sort > "$t/left-out-paths.txt" || true
comm -23 "$t/all-sources.txt" "$t/left-out-paths.txt" > "$t/built-sources.txt"
(cd "$top/src/main/java" && tar cf - -T "$t/built-sources.txt") | (cd "$t/src" && tar xf -)

"$AAPT2" compile --dir "$top/src/main/res" -o "$t/res-flat/app.zip"
args=()
for f in "$top"/aars/target/flat/*.zip; do args+=(-R "$f"); done
"$AAPT2" link -I "$FRAMEWORK" --manifest "$top/src/main/AndroidManifest.xml" \
  "${args[@]}" -R "$t/res-flat/app.zip" --auto-add-overlay \
  --java "$t/generated-sources/r" --extra-packages "$(paste -sd: "$top/aars/target/packages.txt")" \
  -o "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=jp.alvotra.ichiba
PROPS
