#!/usr/bin/env python3
"""Android steps of the Maven build that no Maven plugin does.

  android.py unpack TARGET
      Unzips the classes.jar and libs/*.jar of each AAR in TARGET/aars into TARGET/classes (the module's jar)
      and its res/ and manifest into TARGET/aar-res/<aar>, rewritten for Debian's aapt (v1).
  android.py sources ROOT TARGET
      Copies the three source roots into TARGET/src, leaving out the files that build/excluded.txt lists.
  android.py aapt APP_DIR TARGET AAR_RES_DIR...
      Runs aapt over the app's res and every AAR's res: R classes for the app and each library package go to
      TARGET/generated-sources/r, the resource table to TARGET/resources.ap_, and Robolectric's
      test_config.properties to TARGET/test-classes/com/android/tools. The assets of src/main and, over them,
      src/test are packed into the resource table.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
# Resource folders for API 31 and up name framework resources (such as @android:color/system_*) that the
# framework-res aapt builds against doesn't have.
NEWER_THAN_FRAMEWORK = re.compile(r'^res/[^/]*-v(3[1-9]|[4-9][0-9])(-[^/]*)?/')
ROOTS = ['001_com/src/main/java', '002_com/src/main/java', '003_brimevo/src/main/java', 'stubs']


def rewrite_xml(text):
    """aapt2 writes bare <id> items and uses attributes newer than the framework aapt knows."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def unpack(target):
    classes = os.path.join(target, 'classes')
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    aars = os.path.join(target, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        lib = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for item in jar.infolist():
                            if item.is_dir() or item.filename == 'module-info.class' or item.filename.endswith(('.SF', '.RSA', '.DSA')):
                                continue
                            out = os.path.join(classes, item.filename)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, 'wb') as f:
                                f.write(jar.read(item))
                elif entry == 'AndroidManifest.xml' or (entry.startswith('res/') and not entry.endswith('/')
                                                        and not NEWER_THAN_FRAMEWORK.search(entry)):
                    out = os.path.join(res_root, lib, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = aar.read(entry)
                    if entry.endswith('.xml'):
                        data = rewrite_xml(data.decode('utf-8')).encode('utf-8')
                    with open(out, 'wb') as f:
                        f.write(data)


def excluded(root):
    path = os.path.join(root, 'build', 'excluded.txt')
    out = set()
    for line in open(path, encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            out.add(line)
    return out


def sources(root, target):
    skip = excluded(root)
    dest = os.path.join(target, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    copied = 0
    for src_root in ROOTS:
        for base, _, files in os.walk(os.path.join(root, src_root)):
            for name in files:
                path = os.path.join(base, name)
                rel = os.path.relpath(path, root)
                if rel in skip or not name.endswith(('.kt', '.java')):
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(path, out)
                copied += 1
    print(f'android.py: {copied} source files in the build, {len(skip)} listed out')


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def aapt(app_dir, target, aar_res_dirs):
    manifest = os.path.join(app_dir, 'src', 'main', 'AndroidManifest.xml')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [os.path.join(app_dir, 'src', 'main', 'res')], []
    for aar_res in aar_res_dirs:
        if not os.path.isdir(aar_res):
            continue
        for lib in sorted(os.listdir(aar_res)):
            lib_dir = os.path.join(aar_res, lib)
            lib_manifest = os.path.join(lib_dir, 'AndroidManifest.xml')
            package = manifest_package(lib_manifest) if os.path.exists(lib_manifest) else None
            if package and package not in packages:
                packages.append(package)
            if os.path.isdir(os.path.join(lib_dir, 'res')):
                res_dirs.append(os.path.join(lib_dir, 'res'))
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK_RES, '-J', gen, '-F', apk]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    # Robolectric reads assets only from the resource APK, so the tests' assets (src/test/assets) are packed
    # over the main ones.
    assets = os.path.join(target, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for source in ('main', 'test'):
        source_assets = os.path.join(app_dir, 'src', source, 'assets')
        if os.path.isdir(source_assets):
            shutil.copytree(source_assets, assets, dirs_exist_ok=True)
    cmd += ['-A', assets]
    for res in res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    config_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n')
        f.write(f'android_resource_apk={os.path.abspath(apk)}\n')
        f.write(f'android_merged_assets={os.path.abspath(assets)}\n')
        f.write(f'android_custom_package={manifest_package(manifest)}\n')


if __name__ == '__main__':
    step = sys.argv[1]
    if step == 'unpack':
        unpack(sys.argv[2])
    elif step == 'sources':
        sources(sys.argv[2], sys.argv[3])
    elif step == 'aapt':
        aapt(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        sys.exit(f'unknown step {step}')
