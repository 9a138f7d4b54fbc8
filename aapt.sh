#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs
# to target/aar/<scope>/. Unzips each AAR and its classes.jar onto the class path
# (target/classes, or target/test-classes for test-scoped AARs), compiles app +
# library resources with aapt into target/resources.ap_ plus the R.java of the app
# and of every library with resources, and tells Robolectric where they are.
set -e
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES="" PKGS=""
for aar in "$T"/aar/*/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  case $d in
    "$T"/aar/test/*) unzip -qo "$d/classes.jar" -d "$T/test-classes"; continue ;;
  esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zallanex.sindhisukhmani
PROPS
