#!/bin/sh
# Run by Maven (generate-sources) once copy-dependencies has put the AARs in target/aar: their
# classes go to target/classes; aapt makes their R classes in target/generated-sources/r and packs
# their resources, with the project's manifest, into target/resources.apk, which Robolectric loads.
set -e
cd target/aar
res= packages=
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d ../classes
    if [ -d "$dir/res" ]; then
        # aapt 1 reads an id in a values file only as <item type="id" .../>
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p ../generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M ../../src/main/AndroidManifest.xml $res \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J ../generated-sources/r -F ../resources.apk
