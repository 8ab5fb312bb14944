#!/bin/bash
# Run by the build (pom.xml, generate-sources). Unpacks each AAR that Maven copied to target/aar,
# puts its classes on the class path, then runs aapt once for the app's resource package and every
# R class, so that their ids match, and tells Robolectric where the resources are.
set -e
top=$PWD
res=() pkgs=()
for aar in $(find target/aar -name '*.aar'); do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "$top/$aar")
    out=target/classes
    case $aar in */androidx/*) out=target/test-classes ;; esac
    mkdir -p $out
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd $out && jar xf "$top/$j")
    done
    [ $out = target/test-classes ] && continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/pokeassist.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/pokeassist.ap_
android_custom_package=com.belvotra.pokeassist
EOF
