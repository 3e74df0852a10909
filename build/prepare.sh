#!/usr/bin/env bash
# Unpacks the AARs onto the class path, links the resources with Debian's aapt against framework-res.apk
# (ids pinned to the committed R.java through a generated public.xml) and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/gen
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/gen
cp -r src/main/res $T/res
res=() pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar) d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  out=$T/classes
  case $n in monitor-*|espresso-*) out=$T/test-classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
python3 build/public.py src/main/java/com/lorralix/srnfctool/R.java $T/res
extra=$(IFS=:; echo "${pkgs[*]}:com.king.zxing")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res "${res[@]}" -A src/main/assets \
  -I $FW -J $T/gen -F $T/resources.ap_ --extra-packages "$extra"
rm $T/gen/com/lorralix/srnfctool/R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorralix.srnfctool
CFG
