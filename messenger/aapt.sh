#!/usr/bin/env bash
# Makes the resource package (target/resources.ap_) that Robolectric loads, with Debian's aapt,
# over the app's res/ and the libraries' (see lib-res.py), and R for the app's packages and for each
# library's (see r-classes.py).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$here/..
out=$here/target
aars=$root/aar-libs/target/aars
python3 "$here/lib-res.py" "$aars" "$out/lib-res" > "$out/lib-res.txt"
res=(-S "$root/src/main/res")
while read -r dir package; do
  res+=(-S "$dir")
done < "$out/lib-res.txt"
rm -rf "$out/aapt-r"
mkdir -p "$out/aapt-r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  -J "$out/aapt-r" \
  -F "$out/resources.ap_" 2>&1 | { grep -v "nothing matches overlay file" || true; }
python3 "$here/r-classes.py" "$(find "$out/aapt-r" -name R.java)" "$out/generated-sources/r" \
  "$root/src/main/r-packages.txt" "$out/lib-res.txt" "$aars"
