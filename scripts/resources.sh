#!/usr/bin/env bash
# The resource step of the build (run by Maven in generate-sources, see pom.xml):
# unpacks the AndroidX/Material AARs (classes into target/classes, res for aapt), pins the
# first-commit resource ids (scripts/pin_resources.py), then has Debian's aapt link
# src/main/res with the AARs' res and write R for every package that needs one, and R2 beside it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/pinned-res/values"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

res_dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$T/classes" && jar xf "../../$dir/classes.jar"); fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# AARs that only the tests use (androidx.test's monitor, ...): their classes go to target/test-classes.
mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$T/aar/$name.aar" ] && continue
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$T/test-classes" && jar xf "../../$dir/classes.jar"); fi
    touch "$dir/.done"
  fi
done

# The app's own packages whose R the code uses: those of the first-commit R classes, and those imported.
app_packages=$(python3 scripts/pin_resources.py packages)
manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

mkdir -p src/main/res
python3 scripts/pin_resources.py pin "$T/pinned-res" src/main/res "${res_dirs[@]}"

extra=$( (printf '%s\n' "${packages[@]}"; echo "$app_packages") | grep -v "^$manifest_pkg\$" | sort -u | paste -sd: -)
S_ARGS=(-S "$T/pinned-res" -S src/main/res)
for d in "${res_dirs[@]}"; do S_ARGS+=(-S "$d"); done
A_ARGS=()
[ -d src/main/assets ] && A_ARGS=(-A src/main/assets)
# pdf.js, unpacked by Maven (pom.xml, unpack-pdfjs) beside the app's own assets
A_ARGS+=(-A "$T/pdfjs-assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$extra"
python3 scripts/pin_resources.py r2 "$T/generated-sources/r"
