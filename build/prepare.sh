#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (pom.xml, maven-antrun-plugin), from the project root.
# 1. stages src/main/java less the paths of build/excluded.txt into target/src-staged;
# 2. unpacks each AAR of target/aars (SmartRefreshLayout converted to AndroidX first) into target/aar/<name>/
#    and its classes.jar and libs/*.jar into target/classes;
# 3. rewrites the aapt2-only forms of the AARs' res/ that Debian's aapt refuses;
# 4. runs aapt over the manifest, src/main/res and every AAR's res/ into target/resources.ap_ and the R classes.
# $1: class path of the jetifier processor (the antrun plugin's dependencies).
set -euo pipefail
JETIFIER_CP="$1"
T=target

rm -rf "$T/src-staged"; mkdir -p "$T"; cp -r src/main/java "$T/src-staged"
while IFS= read -r p || [ -n "$p" ]; do
  p="$(printf '%s' "${p%%#*}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//')"
  [ -n "$p" ] && rm -rf "$T/src-staged/${p#src/main/java/}"
done < build/excluded.txt

if [ ! -f "$T/aar/.done" ] || [ pom.xml -nt "$T/aar/.done" ]; then
  rm -rf "$T/aar" "$T/classes"; mkdir -p "$T/aar" "$T/classes"
  for f in "$T"/aars/*.aar; do
    n="$(basename "$f" .aar)"
    case "$n" in
      refresh-*) java -cp "$JETIFIER_CP" build/Jetify.java "$f" "$T/aar/$n-androidx.aar"; f="$T/aar/$n-androidx.aar";;
    esac
    unzip -q -o "$f" -d "$T/aar/$n"
    for j in "$T/aar/$n/classes.jar" "$T/aar/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
    if [ -d "$T/aar/$n/res" ]; then
      find "$T/aar/$n/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
      find "$T/aar/$n/res" -name '*.xml' -not -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$T/aar/.done"
fi

args=(-S src/main/res)
pkgs=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "${d%/}/res")
  if [ -f "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m -M src/main/AndroidManifest.xml "${args[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$T/generated-sources/aapt"
