set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  for j in $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  [ -z "$(ls $d/res 2>/dev/null)" ] || { S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $S -J generated-sources/r -F resources.ap_ --extra-packages ${P#:}
