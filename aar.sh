#!/bin/bash
# Run by exec-maven-plugin at generate-sources, after dependency:build-classpath wrote
# target/aar/main.txt (compile+runtime AARs) and target/aar/test.txt (all AARs), in dependency order.
# 1. unzips each AAR's classes.jar + libs/*.jar into target/classes (test-only AARs: target/test-classes)
# 2. aapt: src/main/res + each AAR's res -> R.java for the app and every library package, target/resources.ap_
# 3. writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"; T=$PWD/target; A=$T/aar
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
dirs=(src/main/res); pkgs=()
for f in $(tr ':' ' ' < "$A/test.txt"); do
  d=$A/$(basename "$f" .aar); out=$T/classes
  tr ':' '\n' < "$A/main.txt" | grep -qxF "$f" || out=$T/test-classes
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ "$out" = "$T/classes" ] && [ -d "$d/res" ]; then
    # aapt 1 knows no <id> tag, and rejects a format on an android: attr in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
    dirs+=("$d/res"); pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
done
# aapt 1 wants an id declared before a file refers to it as @id/x: declare every @+id up front
mkdir -p "$A/ids/values"
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "${dirs[@]}" | sort -u |
  sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$A/ids/values/ids.xml"
dirs+=("$A/ids"); S=(); for d in "${dirs[@]}"; do S+=(-S "$d"); done
[ -d src/main/assets ] && S+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
P
