#!/usr/bin/env bash
# Prepares the Android side of the Maven build (BUILD.md in the shared notes):
# unpacks the library AARs onto the class path, links all resources with Debian's aapt
# into target/resources.ap_ and writes the R classes, then points Robolectric at them.
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" "$target/generated-sources/r"

# Each AAR's classes.jar (and libs/*.jar) go into classes (test-only AARs into test-classes).
unpack() { # aar, class dir
  local aar=$1 dest=$2 name work
  name=$(basename "$aar" .aar)
  work="$target/aar-res/$name"
  [ -f "$work/.done" ] && return 0
  rm -rf "$work"; mkdir -p "$work"
  unzip -qo "$aar" -d "$work"
  for jar in "$work/classes.jar" "$work"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" || [ $? -eq 11 ]; }
  done
  touch "$work/.done"
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

# aapt 10 reads only aapt 1 resources: rewrite the libraries' res where needed; list their packages.
packages=$(python3 "$root/build/prepare_res.py" "$target/aar-res")

res_args=(-S "$root/src/main/res")
for d in "$target"/aar-res/*/res; do [ -d "$d" ] && res_args+=(-S "$d"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
# The manifest's package is the app's id (BuildConfig.APPLICATION_ID); R stays in com.elrino.logomaker.
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package com.elrino.logomaker \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$packages"

# androidx.core reads android:lStar from ColorStateListItem; API 29's aapt lacks it.
python3 "$root/build/fix_lstar.py" "$target/generated-sources/r"

cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.elrino.logomaker
CFG
