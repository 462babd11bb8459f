#!/usr/bin/env bash
# Compiles the app; Maven runs it in the compile phase (see pom.xml), after it has copied the AARs,
# the Kotlin compiler and the class path into TARGET.
#   1. unpacks each AAR's classes.jar and libs/*.jar (onto the class paths) and res/ (for aapt);
#   2. aapt links src/main/res with the AARs' res: R.java for the app and the --extra-packages,
#      the resource apk and com/android/tools/test_config.properties that Robolectric reads;
#   3. Kotlin 1.7.22 (K2JVMCompiler with the kotlin-android-extensions plugin) over the .kt and .java sources;
#   4. javac over the .java sources (src/main/java, stubs/java, R), Kotlin classes on the class path;
#      dagger-compiler and dagger-android-processor run from the class path.
# Files named in build/excluded.txt (the Dagger-generated ones that dagger-compiler writes) are left out of both compilers.
# Usage: build/compile.sh TARGET [OUT]     (OUT defaults to TARGET/classes)
set -euo pipefail
shopt -s nullglob
ROOT=$(cd "$(dirname "$0")/.." && pwd)
T=$(mkdir -p "$1" && cd "$1" && pwd)
OUT=${2:-$T/classes}
IN=${IN:-$T}   # where Maven left aar-files/, kotlinc/ and classpath.txt
GEN=${GEN:-$T/generated-sources}
mkdir -p "$OUT" "$GEN/r" "$GEN/annotations" "$T/aar" "$T/aar-classes"

# 1. AARs
for aar in "$IN"/aar-files/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  [ -e "$d/.done" ] && continue
  mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$T/aar-classes" || true
  done
  touch "$d/.done"
done

# 2. resources
RES_ARGS=()
[ -d "$ROOT/src/main/res" ] && RES_ARGS+=(-S "$ROOT/src/main/res")
for r in "$T"/aar/*/res; do [ -d "$r" ] && RES_ARGS+=(-S "$r"); done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(grep -v '^#' "$ROOT/build/r-packages.txt" | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"
mkdir -p "$OUT/com/android/tools"
cat > "$OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.melnerix.xmrzr
PROPS
[ "${STOP_AFTER:-}" = aapt ] && exit 0

# sources, less the excluded list
cd "$ROOT"
grep -v '^\s*#' "${EXCLUDED:-build/excluded.txt}" | sed '/^\s*$/d' | sort > "$T/excluded.sorted"
{ find src/main/java $([ -d stubs/java ] && echo stubs/java) -name '*.java' -o -name '*.kt'; } | sort | comm -23 - "$T/excluded.sorted" > "$T/sources.txt"
find "$GEN/r" -name '*.java' >> "$T/sources.txt"
grep '\.java$' "$T/sources.txt" > "$T/java-sources.txt" || true
CP="$IN/kotlinc/kotlin-stdlib-1.7.22.jar:$(cat "$IN/classpath.txt"):$T/aar-classes"

# 3. Kotlin
if grep -q '\.kt$' "$T/sources.txt"; then
  KCP=$(ls "$IN"/kotlinc/*.jar | grep -v kotlin-android-extensions | tr '\n' ':')
  {
    echo "-no-stdlib -no-reflect -jvm-target 1.8 -Xskip-metadata-version-check -nowarn"
    # the code was written against an android.jar and support library whose nullability Kotlin did not read
    echo "-Xnullability-annotations=@android.annotation:ignore -Xnullability-annotations=@android.support.annotation:ignore"
    echo "-cp $CP"
    echo "-Xplugin=$IN/kotlinc/kotlin-android-extensions-1.7.22.jar"
    echo "-P plugin:org.jetbrains.kotlin.android:package=com.melnerix.xmrzr"
    echo "-P plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res"
    echo "-d $OUT"
    cat "$T/sources.txt"
  } > "$T/kotlinc.args"
  java -Xmx6g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$T/kotlinc.args"
fi

# 4. Java
javac -nowarn -encoding UTF-8 -source 17 -target 17 -Xmaxerrs 100000 -Xlint:none -J-Xmx6g \
  -d "$OUT" -s "$GEN/annotations" -cp "$OUT:$CP" @"$T/java-sources.txt"
# the AARs' classes join the app's, so that the test compile and Robolectric see them; the app's own copy
# of a library class (the vendored rxbinding ones) wins
[ "$OUT" = "$T/classes" ] && { cp -r -n "$T/aar-classes/." "$OUT/" || true; }
exit 0
