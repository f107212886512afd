#!/usr/bin/env bash
# Build step run by Maven (generate-sources): AAR classes onto the class path, the sources that are built
# into target/src (all but those in build/left-out.txt), and R plus the resource APK from aapt.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AARs: classes into target/classes, resources kept for aapt.
mkdir -p "$T/classes" "$T/aar-x"
res_args=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar-x/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
    done
    # room-rxjava2 2.8 carries Kotlin 2 module metadata that Kotlin 1.7 cannot read; only Java calls it.
    rm -f "$T/classes/META-INF/room-rxjava2_release.kotlin_module"
    # aapt 1 reads what aapt 2 writes in another form: ids declared as <id/>, android attributes given a
    # format in a styleable, ids used before their @+id, fractions as dimens; attributes
    # and resource folders newer than its framework (API 29) are dropped.
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
      { grep -rlE '<id |android:lStar|format="[a-z]*" name="android:|"@id/|%</dimen>' "$d/res" || true; } | xargs -r sed -i -E \
        -e 's/"@id\//"@+id\//g' -e 's/<dimen name="([a-z0-9_]*)">([0-9.]*%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/' -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' -e 's/<attr format="[a-z]*" name="android:/<attr name="android:/'
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # Each library that names resources (R.txt) gets its R class.
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done

# The sources that are built.
rm -rf "$T/src"; mkdir -p "$T/src"
{ (cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|')
  if [ -d stubs/java ]; then find stubs/java -type f \( -name '*.java' -o -name '*.kt' \); fi; } |
awk 'NR==FNR { if ($0 !~ /^#/ && NF) out[n++]=$0; next }
     { for (i=0;i<n;i++) if ($0==out[i] || (substr(out[i],length(out[i]))=="/" && index($0,out[i])==1)) next; print }' \
    build/left-out.txt - |
while read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}
  mkdir -p "$T/src/$(dirname "$rel")"; cp "$f" "$T/src/$rel"
done

# R for the app and each library package, and the resource APK that Robolectric loads.
rm -rf "$T/gen"; mkdir -p "$T/gen"
IFS=:; extra="${pkgs[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -I "$FRAMEWORK" -F "$T/resources.ap_"
# androidx.core reads android:lStar, dropped above, before its own lStar: point that index at its own.
find "$T/gen" -name R.java -exec sed -i -E \
  's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

# The stand-in server's TLS certificate for the https hosts the code names; the JVM trusts it through
# javax.net.ssl.trustStore (surefire's settings and the README's start commands).
if [ ! -f "$T/standin-tls.p12" ]; then
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in -storetype PKCS12 \
    -ext SAN=dns:cdn.example,dns:data.example,dns:firebaseremoteconfig.googleapis.com,dns:firebaseinstallations.googleapis.com \
    -keystore "$T/standin-tls.p12" -storepass standin -keypass standin >/dev/null
fi

# Where Robolectric finds the app's manifest and resources.
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.taltalin.scores
PROPS
