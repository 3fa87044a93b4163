#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar/main and target/aar/test:
# puts their classes on the class paths, compiles the app's resources with theirs into R and a
# resource APK, and tells Robolectric where to find them.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
packages=()
res=()
for aar in "$t"/aar/main/*.aar; do
    d=${aar%.aar}
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d "$t/classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
for aar in "$t"/aar/test/*.aar; do
    if [ ! -e "$t/aar/main/${aar##*/}" ]; then
        unzip -p "$aar" classes.jar > "$t/aar/test.jar"
        unzip -qo "$t/aar/test.jar" -d "$t/test-classes"
    fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.rallenex.francenum.francenumbersfree
EOF
