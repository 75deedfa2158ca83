#!/bin/bash
# Unpacks each AAR that Maven copied to target/aars into target/aar/<name> and puts its jars'
# classes on the class path (target/classes; test-only AARs into target/test-classes).
set -e
mkdir -p aar classes test-classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  dest=classes
  case "$name" in monitor-*|tracing-*) dest=test-classes ;; esac
  if [ ! -d "aar/$name" ]; then
    mkdir -p "aar/$name"
    (cd "aar/$name" && jar xf "../../$f")
  fi
  for j in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$dest"
  done
done
exit 0
