#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, or
# target/test-classes for test-only ones), then has Debian's aapt make R and the resource
# package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/x
res_args=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e $T/aar/main/$name.aar ] && continue
    dir=$T/aar/x/$name
    if [ ! -d "$dir" ]; then
      unzip -qqo "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d $out -x 'META-INF/*'
      for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qqo "$jar" -d $out -x 'META-INF/*'; done
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
# The network gateways read their strings through com.zallatia.data.R.
packages+=(com.zallatia.data)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/r -F $T/app-resources.ap_
