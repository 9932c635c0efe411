#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling: unpacks the classes of each AAR in target/aar into
# target/classes, so that they are on the class paths, and makes R with Debian's aapt, for the
# library and, with the resources of the AARs, for the tests and their resource APK.
set -eu
framework=/usr/share/android-framework-res/framework-res.apk
resources=()
packages=fi.selmerex.lib.realmadapters
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qq "$aar" classes.jar AndroidManifest.xml "res/*" -d "$dir" 2>/dev/null || [ $? = 11 ] # 11: no res/
    unzip -q -o "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p target/generated-sources/r target/generated-test-sources/r
aapt package -f -m --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res \
    -I $framework -J target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/test/AndroidManifest.xml -S src/test/res -S src/main/res \
    "${resources[@]}" --extra-packages "$packages" -I $framework \
    -J target/generated-test-sources/r -F target/test-resources.apk
