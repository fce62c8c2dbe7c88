#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project folder, after
# copy-dependencies has put the AARs in target/aar/main and target/aar/test.
# Unpacks each AAR's classes where javac and surefire see them, then compiles the app's and the
# AARs' resources with Debian's aapt into R.java (app and library packages) and target/recursos.apk.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
recursos=(-S src/main/res)
paquetes=()
for destino in main:classes test:test-classes; do
  for aar in "$t/aar/${destino%%:*}"/*.aar; do
    x="$t/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$t/${destino#*:}"
    [ "${destino%%:*}" = main ] || continue
    paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
    if [ -d "$x/res" ]; then
      # Debian's aapt rejects <id name="x"/> in values files; <item name="x" type="id"/> says the same.
      find "$x/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' {} +
      recursos+=(-S "$x/res")
    fi
  done
done
extra=$(IFS=:; echo "${paquetes[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${recursos[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/recursos.apk"
