#!/usr/bin/env bash
# Puts each unpacked AAR's classes into target/aar-classes (Kotlin's class path) and target/classes
# (javac's and the tests'), and runs Debian's aapt over the app's res/
# and every AAR's res/: R.java (app package plus each library package the code reads) goes to
# target/generated-sources/r, the resource apk to target/resources.ap_ for Robolectric.
# Usage: aapt.sh <dir of the AAR files> <target dir> <framework-res.apk>
set -euo pipefail
aars=$1; target=$2; framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aar-classes" "$target/classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=(com.hhjz.adlib com.kwad.sdk)
for aar in "$aars"/*.aar; do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/aar-classes" -x 'META-INF/*' || [ $? = 11 ]
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk here is API 29, which has no android:lStar (API 31): drop that one attribute;
    # this aapt knows <item type="id"> but not the short <id> tag.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e '/name="android:lStar"/d' \
      -e 's|<id name=|<item type="id" name=|g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
cp -r "$target/aar-classes/." "$target/classes/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
  "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
