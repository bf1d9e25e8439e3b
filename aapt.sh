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
        rm -rf "${aar%.aar}" && mkdir "${aar%.aar}"
        (cd "${aar%.aar}" && jar xf "../$(basename "$aar")")
        for jar in "${aar%.aar}"/classes.jar "${aar%.aar}"/libs/*.jar; do
            [ -f "$jar" ] && (cd "${dir#*:}" && jar xf "../$jar")
        done
        if [ "${dir%:*}" = aar ]; then
            [ -d "${aar%.aar}/res" ] && res+=(-S "${aar%.aar}/res")
            packages+=("$(grep -o 'package="[^"]*"' "${aar%.aar}/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
