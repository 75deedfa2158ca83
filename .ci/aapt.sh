#!/bin/bash
# Makes R (target/generated-sources/r) and target/resources.ap_ with Debian's aapt from the app's
# res and assets and the unpacked AARs' res, then writes Robolectric's test_config.properties.
set -e
base=$(pwd)
fw="$1"
args=()
pkgs=()
for d in target/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  case "$pkg" in android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ]; then
    grep -rlE '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g'
    args+=(-S "$d/res")
  fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I "$fw" --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.lorbedor
PROPS
