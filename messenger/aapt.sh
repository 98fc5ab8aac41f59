#!/usr/bin/env bash
# Makes the resource package (target/resources.ap_) that Robolectric loads, with Debian's aapt2,
# over the app's res/ and the libraries' (see lib-res.py; the app's resources win over the libraries',
# an earlier library's over a later one's), and R for the app's packages and for each library's (see
# r-classes.py). The attr ids that the code writes as literals are pinned by attr-ids.txt.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$here/..
out=$here/target
aars=$root/aar-libs/target/aars
python3 "$here/lib-res.py" "$aars" "$out/lib-res" > "$out/lib-res.txt"
rm -rf "$out/aapt-r" "$out/aapt2-flat"
mkdir -p "$out/aapt-r" "$out/aapt2-flat"
overlays=()
n=0
while read -r dir package; do
  n=$((n + 1))
  aapt2 compile --dir "$dir" -o "$out/aapt2-flat/lib$n.zip"
  overlays=(-R "$out/aapt2-flat/lib$n.zip" "${overlays[@]}")
done < "$out/lib-res.txt"
aapt2 compile --dir "$root/src/main/res" -o "$out/aapt2-flat/app.zip"
grep -v '^#' "$here/attr-ids.txt" > "$out/aapt2-flat/stable-ids.txt"
aapt2 link -o "$out/resources.ap_" --auto-add-overlay --no-version-vectors \
  --manifest "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -A "$root/src/main/assets" \
  "${overlays[@]}" -R "$out/aapt2-flat/app.zip" \
  --stable-ids "$out/aapt2-flat/stable-ids.txt" \
  --java "$out/aapt-r" --output-text-symbols "$out/R.txt" 2>&1 | { grep -v "generated id 'android:id/" || true; }
python3 "$here/r-classes.py" "$(find "$out/aapt-r" -name R.java)" "$out/generated-sources/r" \
  "$root/src/main/r-packages.txt" "$out/lib-res.txt" "$aars"
