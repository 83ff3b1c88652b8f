#!/usr/bin/env bash
# Run by Maven in target/: unpacks the AARs' classes, makes R and the resource APK, tells Robolectric.
set -e
mkdir -p classes test-classes/com/android/tools
rm -rf r && mkdir r
res=""
for a in dependency/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && mkdir "$d" && (cd "$d" && jar xf "../../$a")
    out=classes
    case $a in *androidx.test*) out=test-classes ;; esac
    if [ -f "$d/classes.jar" ]; then (cd "$out" && jar xf "../$d/classes.jar"); fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat:android.support.compat \
    -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res $res -A ../src/main/assets -J r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_merged_assets=$PWD/../src/main/assets
android_custom_package=com.zenleria.bbshixun
END
