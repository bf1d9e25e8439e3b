#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that pom.xml copied, puts their classes where
# javac and the tests find them, and makes R (the app's and each AAR's) and the resource apk with
# Debian's aapt (apt-get install -y aapt android-framework-res).
set -euo pipefail
cd target
res=(-S ../src/main/res)
packages=()
for dir in aar:classes aar-test:test-classes; do
    mkdir -p "${dir#*:}"
    for aar in "${dir%:*}"/*.aar; do
        unpacked="${aar%.aar}"
        rm -rf "$unpacked" && mkdir "$unpacked"
        (cd "$unpacked" && jar xf "../$(basename "$aar")")
        for jar in "$unpacked"/classes.jar "$unpacked"/libs/*.jar; do
            [ -f "$jar" ] && (cd "${dir#*:}" && jar xf "../$jar")
        done
        if [ "${dir%:*}" = aar ]; then
            [ -d "$unpacked/res" ] && res+=(-S "$unpacked/res")
            packages+=("$(grep -o 'package="[^"]*"' "$unpacked/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
