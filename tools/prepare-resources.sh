#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs, puts their classes on the class path, links the
# app's and the AARs' resources with Debian's aapt into R (and R2), and writes Robolectric's
# test_config.properties. Redone on every build.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
port=${2:-18723}
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
app_packages="com.veltelor.basemodule com.veltelor.framework com.veltelor.fleet com.veltelor.homepage com.veltelor.ikai.pay com.veltelor.leaderboard com.veltelor.message com.veltelor.motorcade com.veltelor.processus com.veltelor.user"
r2_packages="com.veltelor.user com.veltelor.fleet com.veltelor.homepage com.veltelor.leaderboard com.veltelor.message com.veltelor.motorcade com.veltelor.processus"
# AARs built against the old support library, rewritten to AndroidX
jetify_names="arouter-api album durban jiaozivideoplayer mediascanner loading"

rm -rf "$target/aar" "$target/res-port" "$gen" "$target/classes" "$target/test-classes"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes" "$target/jetified"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# 1. jetify (cached by file time)
pairs=()
for aar in $(split "$target/aars-main.txt"); do
  base=$(basename "$aar" .aar)
  for name in $jetify_names; do
    if [[ "$base" == "$name-"[0-9]* ]]; then
      out="$target/jetified/$base.aar"
      [ "$out" -nt "$aar" ] || pairs+=("$aar" "$out")
    fi
  done
done
if [ ${#pairs[@]} -gt 0 ]; then
  mvn -q -f tools/jetifier/pom.xml -Djetifier.dir="$target/jetifier" compile exec:java -Dexec.args="${pairs[*]}"
fi
jetified() {
  local aar=$1 base
  base=$(basename "$aar" .aar)
  if [ -f "$target/jetified/$base.aar" ]; then echo "$target/jetified/$base.aar"; else echo "$aar"; fi
}

# 2. unpack, in Maven order
n=0
res_dirs=()
extra=$app_packages
unpack() {
  local list=$1 classes=$2 aar dir
  for aar in $(split "$list"); do
    n=$((n + 1))
    dir=$(printf '%s/aar/%03d-%s' "$target" "$n" "$(basename "$aar" .aar)")
    unzip -q -o "$(jetified "$aar")" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    if [ -d "$dir/res" ]; then res_dirs+=("$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      extra="$extra $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
  done
}
unpack "$target/aars-main.txt" "$target/classes"
unpack "$target/aars-test.txt" "$target/test-classes"

# 3. aapt-1 incompatibilities, in the unpacked copies only
for res in "${res_dirs[@]}"; do
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# 4. aapt; a backend port other than the one in strings.xml is put in front through an overlay
args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml)
if ! grep -q "name=\"api_base_url\">http://127.0.0.1:$port/<" src/main/res/values/strings.xml; then
  mkdir -p "$target/res-port/values"
  printf '<resources><string name="api_base_url">http://127.0.0.1:%s/</string></resources>\n' "$port" \
    > "$target/res-port/values/api.xml"
  args+=(-S "$target/res-port")
fi
args+=(-S src/main/res)
for res in "${res_dirs[@]}"; do args+=(-S "$res"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
args+=(-I "$framework" -J "$gen" --extra-packages "$(echo $extra | tr ' ' '\n' | awk '!seen[$0]++' | paste -sd:)" -F "$target/resources.ap_")
aapt "${args[@]}"

# 5. R2 for the packages that bind R2 ids
for pkg in $r2_packages; do
  dir="$gen/${pkg//.//}"
  sed 's/\bclass R\b/class R2/; s/\bR()/R2()/' "$dir/R.java" > "$dir/R2.java"
done

# 6. Robolectric's view of the build
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.veltelor.netcar
EOF
