#!/bin/sh
# Android resource step, run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# has copied every AAR dependency to target/aar. It
#  1. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes, so they are on the
#     compile and test class path;
#  2. patches three aapt2-only constructs in library res that aapt v1 rejects;
#  3. runs aapt v1 over src/main/res + every AAR's res (and assets): target/resources.ap_ for Robolectric,
#     the app's R.java (compiled by Maven), and an R class for each library whose code reads its own R
#     (compiled here, once per resource change, to keep Maven's compile fast);
#  4. writes Robolectric's com/android/tools/test_config.properties.
set -eu
cd "$(dirname "$0")"
T=target A=target/aar FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: first run: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

# Up to date if nothing in the AARs, res, assets or manifest is newer than the last successful run.
if [ -f $T/aapt.stamp ] && [ -z "$(find $A src/main/res src/main/assets src/main/AndroidManifest.xml -newer $T/aapt.stamp 2>/dev/null | head -1)" ]; then
  exit 0
fi

RES= ASSETS= LIBS=
for aar in $A/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    # <id name=> -> <item type="id" name=> (lifecycle-runtime/-viewmodel 2.3.1, savedstate 1.1.0);
    # drop format= on re-declared android: attrs (constraintlayout 2.1.0); forward @id/ refs -> @+id/ (material 1.4.0)
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/="@id\//="@+id\//g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -d "$d/assets" ]; then ASSETS="$ASSETS -A $d/assets"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\$"; then
    LIBS="$LIBS${LIBS:+:}$pkg"
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets $ASSETS"; fi

rm -rf $T/r $T/generated-sources/r && mkdir -p $T/r $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res $RES $ASSETS \
  -J $T/r -F $T/resources.ap_ ${LIBS:+--extra-packages $LIBS}
APP_DIR=$(echo "$APP_PKG" | tr . /)
mkdir -p $T/generated-sources/r/$APP_DIR && mv $T/r/$APP_DIR/R.java $T/generated-sources/r/$APP_DIR/
if [ -n "$LIBS" ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -J-XX:TieredStopAtLevel=1 -nowarn -proc:none -g:none -d $T/classes $(find $T/r -name R.java)
fi
touch $T/aapt.stamp
