#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies (includeTypes=aar) -> target/aars/*.aar
#  $1 = ${project.build.directory}   $2 = framework-res.apk (API 29, Debian android-framework-res)
set -euo pipefail
T="$1"; FW="$2"
B="$(cd "$(dirname "$0")/../.." && pwd)"
GEN="$T/generated-sources/r"
rm -rf "$GEN" "$T/aar-unpacked"; mkdir -p "$GEN" "$T/classes"

RES_ARGS=(-S "$B/src/main/res")   # app first = highest priority; each further -S is an overlay
PKGS=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  # library classes (+ libs/*.jar) go straight into target/classes -> javac and surefire classpath
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" '*.class'; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects, rewritten without changing meaning:
    #  - <id name="x"/> shorthand (lifecycle 2.3+, savedstate 1.1+)        -> <item type="id" name="x"/>
    #  - forward references "@id/x" before the "@+id/x" (material 1.4 time picker) -> "@+id/x"
    #  - <attr format="..." name="android:x"/> inside a styleable (constraintlayout 2.0.4-2.2.2, merged run only) -> drop format
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/"@id\//"@+id\//g' \
      -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g'
    RES_ARGS+=(-S "$d/res")
  fi
  # candidate R packages: every library with a non-empty R.txt (package from its AndroidManifest.xml)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
done
# keep only packages whose R is really referenced by some library bytecode (e.g. "androidx/core/R$styleable")
ALL="$T/aar-classes.bin"; : > "$ALL"
for j in "$T"/aar-unpacked/*/classes.jar; do unzip -p "$j" '*.class' >> "$ALL" || true; done
USED=()
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  if grep -aqF "${pkg//.//}/R\$" "$ALL"; then USED+=("$pkg"); fi
done
rm -f "$ALL"
# test-scope AARs: classes only, into target/test-classes (test compile + surefire classpath)
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  if [ -f "$aar" ]; then
    unzip -p "$aar" classes.jar > "$T/tmp-classes.jar"
    unzip -qo "$T/tmp-classes.jar" -d "$T/test-classes" '*.class'
    rm -f "$T/tmp-classes.jar"
  fi
done
EXTRA=$(printf '%s\n' "${USED[@]}" | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$T/apps.ap_"
