#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs, puts their classes on the class
# path (target/classes), compiles res/ of the app and of the AARs with aapt into R.java and the
# resource package that Robolectric loads, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
framework=$1
target=${2:-$base/target}
android_all=$3
classes=$target/classes
mkdir -p "$classes" "$target/generated-sources/r" "$target/aar"

for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  [ -d "$target/aar/$name" ] || unzip -qo "$file" -d "$target/aar/$name"
done
for aar in "$target"/aar/*/; do
  [ -e "$aar/.extracted" ] && continue
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    # src/ holds its own copy of the sheets input bindings: that one is built, not the AAR's.
    # (unzip's status 11 only says that an excluded pattern matched nothing)
    # -n: a class that two AARs hold is taken from the first in name order, so androidx.media's
    # android.support.v4.media classes win over the older copies in support-v4 21.0.3.
    [ -f "$jar" ] && { unzip -qqn "$jar" -d "$classes" -x 'META-INF/*' 'com/maxkeppeler/sheets/input/databinding/*' 2>/dev/null || [ $? -eq 11 ]; }
    # Kotlin finds top-level functions through the modules' META-INF/*.kotlin_module files.
    [ -f "$jar" ] && { unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || [ $? -eq 11 ]; }
  done
  touch "$aar/.extracted"
done

python3 "$base/build/aar-res.py" "$target" "$framework"
res=(-S "$base/src/main/res")
packages=com.maxkeppeler.sheets:com.maxkeppeler.sheets.input:com.libizo
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && res+=(-S "$target/aar-res/$(basename "$aar")")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$pkg" in ''|androidx.lifecycle.runtime) ;; *) packages+=":$pkg" ;; esac
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$framework" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
python3 "$base/build/aar-res.py" --patch-r "$target" "$android_all"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.brilebex
P
